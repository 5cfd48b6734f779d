/*
 * Holds direct references to the container and the two tab views of the activity_main layout, and
 * creates instances from that layout through the default binding component. inflate builds the
 * view tree and its binding together, while bind attaches to a tree that was already inflated.
 */
package com.bravilin.symevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bravilin.symevel.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView tabMine;
    @NonNull
    public final TextView tabTransfer;

    /**
     * The three views are final and set only here, so they always point at the views found when
     * the binding was built.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , TextView tabMine
            , TextView tabTransfer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabMine = tabMine;
        this.tabTransfer = tabTransfer;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching; MainActivity then passes the root to
     * setContentView.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
