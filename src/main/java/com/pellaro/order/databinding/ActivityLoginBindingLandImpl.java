package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-land/activity_login. The landscape layout has the same ids in the same slots as the
 * portrait one, so the bindings are those of ActivityLoginBindingImpl.
 */
public class ActivityLoginBindingLandImpl extends ActivityLoginBindingImpl  {

    public ActivityLoginBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
