/*
 * Holds direct references to the four views of select_list_activity, each found once by id when
 * the binding is built. It implements ViewBinding rather than extending ViewDataBinding, so it has
 * no dirty flags or rebinds, only lookups. inflate builds the view tree and hands its root to
 * bind, which wraps it.
 */
package com.bravilin.symevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravilin.symevel.R;

/**
 * Binding of select_list_activity, the list screen that the music, app and contact pickers and the
 * APK manager share.
 */
public final class SelectListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView ensure;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvTitle;

    private SelectListActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.ensure = rootView.findViewById(R.id.ensure);
        this.imgBack = rootView.findViewById(R.id.imgBack);
        this.recycleView = rootView.findViewById(R.id.recycleView);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and the caller must attach it,
        // for example as the activity's content view.
        return bind(inflater.inflate(R.layout.select_list_activity, null, false));
    }

    @NonNull
    public static SelectListActivityBinding bind(@NonNull View view) {
        // The view must be this layout's LinearLayout root; any other view type fails the cast
        // with ClassCastException.
        return new SelectListActivityBinding((LinearLayout) view);
    }
}
