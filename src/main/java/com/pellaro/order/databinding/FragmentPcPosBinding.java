package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_pc_pos. It declares no variables and exposes no views.
 */
public abstract class FragmentPcPosBinding extends ViewDataBinding {
  protected FragmentPcPosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
