/*
 * Inflates fragment_order through DataBindingUtil and checks which generated binding class comes
 * back. The portrait and landscape bindings each expose their own set of views. A third test binds
 * an OrderViewModel: it inserts an active cashier and waits until the name shows. It then types a
 * new name and checks that the view model receives it.
 */
package com.pellaro.order.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pellaro.order.R;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Cashier;
import com.pellaro.order.viewmodel.OrderViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Layouts inflated through DataBindingUtil come back as their generated bindings, wired to the views.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // The theme is set on the activity before setup runs onCreate, because AppCompatActivity
        // needs an AppCompat theme when it is created.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    private FragmentOrderBinding inflateOrder() {
        // There is no parent and no attach, so the binding's root stands alone.
        return DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_order, null, false);
    }

    @Test
    public void portraitLayoutGivesItsImplWithItsViews() {
        FragmentOrderBinding binding = inflateOrder();

        assertEquals(FragmentOrderBindingImpl.class, binding.getClass());
        assertEquals(R.id.viewpager_order, binding.viewpagerOrder.getId());
        assertEquals(R.id.fabOrder, binding.fabOrder.getId());
        assertEquals(R.id.tvUserProfileNameOrder, binding.tvUserProfileNameOrder.getId());
        // The default layout has no drawer, so its binding field is null.
        assertNull(binding.drawerOrder);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLayoutGivesItsLandImplWithItsViews() {
        FragmentOrderBinding binding = inflateOrder();

        assertEquals(FragmentOrderBindingLandImpl.class, binding.getClass());
        // In the landscape layout the drawer is the root view itself.
        assertSame(binding.getRoot(), binding.drawerOrder);
        assertEquals(R.id.nav_view_order, binding.navViewOrder.getId());
        assertEquals(R.id.tvFactorCount, binding.tvFactorCount.getId());
    }

    @Test
    public void cashierNameFollowsTheViewModelAndIsWrittenBack() throws InterruptedException {
        FragmentOrderBinding binding = inflateOrder();
        // The view model is scoped to the activity. Without a lifecycle owner, the binding would
        // not observe the view model's LiveData at all.
        OrderViewModel vm = new ViewModelProvider(activity).get(OrderViewModel.class);
        binding.setLifecycleOwner(activity);
        binding.setVm(vm);
        Cashier cashier = new Cashier();
        cashier.id = 1;
        cashier.name = "Ali";
        cashier.active = true;

        // Inserting an active cashier is what should reach the view model's active cashier and,
        // through the binding, the name view.
        AppDataBase.getInstance(activity).getCashierDao().insert(cashier);
        // Room refreshes the LiveData on its own thread, then the binding rebinds on the main one.
        for (int i = 0; i < 100 && binding.tvUserProfileNameOrder.length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Ali", binding.tvUserProfileNameOrder.getText().toString());

        // Setting the text must write back through the two-way binding. The name is read right
        // after, without idling, so the write happens at once.
        binding.tvUserProfileNameOrder.setText("Sara");
        assertEquals("Sara", vm.getActiveCashier().getValue().getName());
    }
}
