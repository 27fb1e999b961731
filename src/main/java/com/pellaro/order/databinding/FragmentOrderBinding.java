/*
 * Declares the typed view references and the OrderViewModel variable for the fragment_order
 * layout, plus the inflate and bind entry points that create an instance from that layout.
 * Inflation passes the layout id to ViewDataBinding, which builds the concrete
 * FragmentOrderBindingImpl. That subclass fills these fields through the protected constructor and
 * implements setVm. Its rebinding pushes view-model values into the views held here. Callers
 * should inflate or bind first, then call setVm, and then set a lifecycle owner on the binding if
 * LiveData updates are to reach the views.
 */
package com.pellaro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.pellaro.order.R;
import com.pellaro.order.viewmodel.OrderViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View btnChangeShift;

  /**
   * FragmentOrderBindingImpl passes null for this reference, so in that implementation it is null
   * despite the annotation.
   */
  @NonNull
  public final CircularProgressButton btnSearchBarcode;

  @NonNull
  public final ConstraintLayout constraintLayoutAppbar;

  @NonNull
  public final DrawerLayout drawerOrder;

  @NonNull
  public final TextInputEditText etBarcode;

  @NonNull
  public final MaterialButton fabOrder;

  @NonNull
  public final Guideline guideline3;

  /**
   * Declared as View, but FragmentOrderBindingImpl casts it to ImageView to load the cashier's
   * profile image, so the layout must place an ImageView here.
   */
  @NonNull
  public final View imgViewCircleProfile;

  @NonNull
  public final ImageView imgViewNavOrder;

  @NonNull
  public final ImageView imgViewSearchItems;

  @NonNull
  public final CircleImageView ivBg;

  @NonNull
  public final View l1;

  @NonNull
  public final ConstraintLayout l2;

  @NonNull
  public final LinearLayout linearLayoutAppBar;

  /**
   * FragmentOrderBindingImpl sets this to null, as it also does for drawerOrder, etBarcode,
   * guideline3, linearLayoutAppBar, tvFactorCount and txtInpBarcode.
   */
  @NonNull
  public final NavigationView navViewOrder;

  @NonNull
  public final SwipeRefreshLayout orderSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TabLayout tabLayoutCategoriesOrder;

  @NonNull
  public final TextView tvFactorCount;

  /**
   * FragmentOrderBindingImpl shows the active cashier's name here and writes edits back to that
   * cashier.
   */
  @NonNull
  public final TextView tvUserProfileNameOrder;

  @NonNull
  public final TextInputLayout txtInpBarcode;

  @NonNull
  public final ViewPager2 viewpagerOrder;

  @Bindable
  protected OrderViewModel mVm;

  /**
   * _localFieldCount is 3 when called from FragmentOrderBindingImpl, one for each LiveData it
   * observes; each view argument may be null when the implementation has no slot for it.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnChangeShift, CircularProgressButton btnSearchBarcode,
      ConstraintLayout constraintLayoutAppbar, DrawerLayout drawerOrder,
      TextInputEditText etBarcode, MaterialButton fabOrder, Guideline guideline3,
      View imgViewCircleProfile, ImageView imgViewNavOrder, ImageView imgViewSearchItems,
      CircleImageView ivBg, View l1, ConstraintLayout l2, LinearLayout linearLayoutAppBar,
      NavigationView navViewOrder, SwipeRefreshLayout orderSwipeRefreshLayout, RecyclerView rvSearch,
      TabLayout tabLayoutCategoriesOrder, TextView tvFactorCount, TextView tvUserProfileNameOrder,
      TextInputLayout txtInpBarcode, ViewPager2 viewpagerOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeShift = btnChangeShift;
    this.btnSearchBarcode = btnSearchBarcode;
    this.constraintLayoutAppbar = constraintLayoutAppbar;
    this.drawerOrder = drawerOrder;
    this.etBarcode = etBarcode;
    this.fabOrder = fabOrder;
    this.guideline3 = guideline3;
    this.imgViewCircleProfile = imgViewCircleProfile;
    this.imgViewNavOrder = imgViewNavOrder;
    this.imgViewSearchItems = imgViewSearchItems;
    this.ivBg = ivBg;
    this.l1 = l1;
    this.l2 = l2;
    this.linearLayoutAppBar = linearLayoutAppBar;
    this.navViewOrder = navViewOrder;
    this.orderSwipeRefreshLayout = orderSwipeRefreshLayout;
    this.rvSearch = rvSearch;
    this.tabLayoutCategoriesOrder = tabLayoutCategoriesOrder;
    this.tvFactorCount = tvFactorCount;
    this.tvUserProfileNameOrder = tvUserProfileNameOrder;
    this.txtInpBarcode = txtInpBarcode;
    this.viewpagerOrder = viewpagerOrder;
  }

  /**
   * Changing the view model makes every bound view re-read its source on the next rebind.
   */
  public abstract void setVm(@Nullable OrderViewModel vm);

  @Nullable
  public OrderViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree that the caller must attach.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from fragment_order, because the lookup is keyed
    // by that layout id.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
