package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-land/fragment_payment. The landscape layout tags and ids the same views in the
 * same slots as the portrait one, so the bindings are those of FragmentPaymentBindingImpl.
 */
public class FragmentPaymentBindingLandImpl extends FragmentPaymentBindingImpl  {

    public FragmentPaymentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
