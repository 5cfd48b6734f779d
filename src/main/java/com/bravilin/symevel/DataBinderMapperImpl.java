/*
 * Resolves this module's layouts into data-binding objects and back. A caller passes a layout
 * resource id: layoutIds turns it into a local number from 1 to 28, the switch picks the matching
 * binding class, and the root view's tag must equal "layout/<name>_0" or an exception is raised.
 * getLayoutId goes the other way, from tag string to layout id, through InnerLayoutIdLookup.
 * convertBrIdToString turns binding-variable ids into names through InnerBrLookup.
 * collectDependencies returns the mappers of other modules, which the data-binding library
 * consults alongside this one for layouts not in these tables.
 */
package com.bravilin.symevel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.symevel.databinding.ActivityMainBindingImpl;
import com.bravilin.symevel.databinding.DialogAllFileManagerBindingImpl;
import com.bravilin.symevel.databinding.DialogDeviceBindingImpl;
import com.bravilin.symevel.databinding.DialogPermissionBindingImpl;
import com.bravilin.symevel.databinding.DialogProgressLayoutBindingImpl;
import com.bravilin.symevel.databinding.FileMamagerActivityBindingImpl;
import com.bravilin.symevel.databinding.FileTransferFragmentBindingImpl;
import com.bravilin.symevel.databinding.HomeFragmentBindingImpl;
import com.bravilin.symevel.databinding.ItemDeviceBindingImpl;
import com.bravilin.symevel.databinding.ItemPriceBindingImpl;
import com.bravilin.symevel.databinding.LayoutSplashBindingImpl;
import com.bravilin.symevel.databinding.LoginActivityBindingImpl;
import com.bravilin.symevel.databinding.MineFragmentBindingImpl;
import com.bravilin.symevel.databinding.MineItemBindingImpl;
import com.bravilin.symevel.databinding.NewPhoneConnectActivityBindingImpl;
import com.bravilin.symevel.databinding.OldPhoneConnectActivityBindingImpl;
import com.bravilin.symevel.databinding.PermissionActivityBindingImpl;
import com.bravilin.symevel.databinding.PermissionItemMergeBindingImpl;
import com.bravilin.symevel.databinding.SelectFileActivityBindingImpl;
import com.bravilin.symevel.databinding.SelectFileFragmentBindingImpl;
import com.bravilin.symevel.databinding.SelectFileMergeBindingImpl;
import com.bravilin.symevel.databinding.SelectImageActivityBindingImpl;
import com.bravilin.symevel.databinding.SelectImageDetailActivityBindingImpl;
import com.bravilin.symevel.databinding.SelectItemMergeBindingImpl;
import com.bravilin.symevel.databinding.SelectVideoActivityBindingImpl;
import com.bravilin.symevel.databinding.SendActivityBindingImpl;
import com.bravilin.symevel.databinding.VipAdItemBindingImpl;
import com.bravilin.symevel.databinding.VipFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a local case number from 1 to 28. SparseIntArray.get returns 0 for a
   * missing key, so 0 means the layout is not handled here. The initial capacity of 28 equals the
   * number of entries, so the array does not need to grow.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(28);

  static {
    // Each number here must match a case label in both getDataBinder methods. For example,
    // R.layout.dialog_device maps to 3, and case 3 builds DialogDeviceBindingImpl. Adding a layout
    // needs an entry here, a case in the switch, and its tag in InnerLayoutIdLookup.
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.dialog_all_file_manager, 2);
    layoutIds.put(R.layout.dialog_device, 3);
    layoutIds.put(R.layout.dialog_permission, 4);
    layoutIds.put(R.layout.dialog_progress_layout, 5);
    layoutIds.put(R.layout.file_mamager_activity, 6);
    layoutIds.put(R.layout.file_transfer_fragment, 7);
    layoutIds.put(R.layout.home_fragment, 8);
    layoutIds.put(R.layout.item_device, 9);
    layoutIds.put(R.layout.item_price, 10);
    layoutIds.put(R.layout.layout_splash, 11);
    layoutIds.put(R.layout.login_activity, 12);
    layoutIds.put(R.layout.mine_fragment, 13);
    layoutIds.put(R.layout.mine_item, 14);
    layoutIds.put(R.layout.new_phone_connect_activity, 15);
    layoutIds.put(R.layout.old_phone_connect_activity, 16);
    layoutIds.put(R.layout.permission_activity, 17);
    layoutIds.put(R.layout.permission_item_merge, 18);
    layoutIds.put(R.layout.select_file_activity, 19);
    layoutIds.put(R.layout.select_file_fragment, 20);
    layoutIds.put(R.layout.select_file_merge, 21);
    layoutIds.put(R.layout.select_image_activity, 22);
    layoutIds.put(R.layout.select_image_detail_activity, 23);
    layoutIds.put(R.layout.select_item_merge, 24);
    layoutIds.put(R.layout.select_video_activity, 25);
    layoutIds.put(R.layout.send_activity, 26);
    layoutIds.put(R.layout.vip_ad_item, 27);
    layoutIds.put(R.layout.vip_fragment, 28);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 when layoutId is not one of this module's layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero skips the tag check and the switch entirely and falls through to the final return of
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every known layout needs a tagged root view. A null
      // tag fails here with a RuntimeException whichever case would have matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag for its own layout. A tag from a different layout, or
      // from the same layout with a suffix other than _0, raises IllegalArgumentException with the
      // received tag in the message.
      switch(localizedLayoutId) {
        // For example, R.layout.activity_main maps to 1, and a root tagged
        // "layout/activity_main_0" yields an ActivityMainBindingImpl.
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_all_file_manager_0".equals(tag)) {
            return new DialogAllFileManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_all_file_manager is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_device_0".equals(tag)) {
            return new DialogDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_progress_layout_0".equals(tag)) {
            return new DialogProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/file_mamager_activity_0".equals(tag)) {
            return new FileMamagerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_mamager_activity is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/file_transfer_fragment_0".equals(tag)) {
            return new FileTransferFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_transfer_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/layout_splash_0".equals(tag)) {
            return new LayoutSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_splash is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        // mine_item is one of the four layouts, with permission_item_merge, select_file_merge and
        // select_item_merge, whose binding constructors take a View array. The single root is
        // therefore wrapped in a one-element array here, and the array overload below builds the
        // same classes.
        case  14: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/new_phone_connect_activity_0".equals(tag)) {
            return new NewPhoneConnectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_phone_connect_activity is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/old_phone_connect_activity_0".equals(tag)) {
            return new OldPhoneConnectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_phone_connect_activity is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/permission_activity_0".equals(tag)) {
            return new PermissionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_activity is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/permission_item_merge_0".equals(tag)) {
            return new PermissionItemMergeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for permission_item_merge is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/select_file_activity_0".equals(tag)) {
            return new SelectFileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_file_activity is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/select_file_fragment_0".equals(tag)) {
            return new SelectFileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_file_fragment is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/select_file_merge_0".equals(tag)) {
            return new SelectFileMergeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for select_file_merge is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/select_image_activity_0".equals(tag)) {
            return new SelectImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_image_activity is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/select_image_detail_activity_0".equals(tag)) {
            return new SelectImageDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_image_detail_activity is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/select_item_merge_0".equals(tag)) {
            return new SelectItemMergeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for select_item_merge is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/select_video_activity_0".equals(tag)) {
            return new SelectVideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_video_activity is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/send_activity_0".equals(tag)) {
            return new SendActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_activity is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/vip_ad_item_0".equals(tag)) {
            return new VipAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_ad_item is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/vip_fragment_0".equals(tag)) {
            return new VipFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the id, since every known case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are passed to the
      // constructor without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts known to layoutIds but missing from this switch, such as activity_main (1), match
      // no case, fall out of the switch and return null instead of throwing.
      switch(localizedLayoutId) {
        case  14: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/permission_item_merge_0".equals(tag)) {
            return new PermissionItemMergeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for permission_item_merge is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/select_file_merge_0".equals(tag)) {
            return new SelectFileMergeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for select_file_merge is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/select_item_merge_0".equals(tag)) {
            return new SelectItemMergeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for select_item_merge is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and for known layouts that have no array-based constructor.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 without touching the map. A non-null tag that is not in the map also
      // returns 0, through the check below.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a tag missing from the map yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Adds the mapper for the library's base adapters first, followed by the mappers of the other
    // modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names the binding variables by their local ids. Ids run without gaps from 0 to 12, matching
   * the capacity of 13.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is named "_all", separate from the named variables that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "loadMoreState");
      sKeys.put(3, "onClickBack");
      sKeys.put(4, "onClickCancel");
      sKeys.put(5, "onClickClose");
      sKeys.put(6, "onClickConfirm");
      sKeys.put(7, "onClickJump");
      sKeys.put(8, "page");
      sKeys.put(9, "position");
      sKeys.put(10, "title");
      sKeys.put(11, "url");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Maps the root-view tags checked in getDataBinder to R.layout ids. It must list the same 28
   * layouts as layoutIds, or getLayoutId and getDataBinder will disagree about which layouts this
   * module owns.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_all_file_manager_0", R.layout.dialog_all_file_manager);
      sKeys.put("layout/dialog_device_0", R.layout.dialog_device);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_progress_layout_0", R.layout.dialog_progress_layout);
      sKeys.put("layout/file_mamager_activity_0", R.layout.file_mamager_activity);
      sKeys.put("layout/file_transfer_fragment_0", R.layout.file_transfer_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_price_0", R.layout.item_price);
      sKeys.put("layout/layout_splash_0", R.layout.layout_splash);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/mine_item_0", R.layout.mine_item);
      sKeys.put("layout/new_phone_connect_activity_0", R.layout.new_phone_connect_activity);
      sKeys.put("layout/old_phone_connect_activity_0", R.layout.old_phone_connect_activity);
      sKeys.put("layout/permission_activity_0", R.layout.permission_activity);
      sKeys.put("layout/permission_item_merge_0", R.layout.permission_item_merge);
      sKeys.put("layout/select_file_activity_0", R.layout.select_file_activity);
      sKeys.put("layout/select_file_fragment_0", R.layout.select_file_fragment);
      sKeys.put("layout/select_file_merge_0", R.layout.select_file_merge);
      sKeys.put("layout/select_image_activity_0", R.layout.select_image_activity);
      sKeys.put("layout/select_image_detail_activity_0", R.layout.select_image_detail_activity);
      sKeys.put("layout/select_item_merge_0", R.layout.select_item_merge);
      sKeys.put("layout/select_video_activity_0", R.layout.select_video_activity);
      sKeys.put("layout/send_activity_0", R.layout.send_activity);
      sKeys.put("layout/vip_ad_item_0", R.layout.vip_ad_item);
      sKeys.put("layout/vip_fragment_0", R.layout.vip_fragment);
    }
  }
}
