package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

/**
 * Base binding for row_chip_factor. It declares no variables and exposes the factor's chip.
 */
public abstract class RowChipFactorBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipFactor;

  protected RowChipFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipFactor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipFactor = chipFactor;
  }
}
