package com.pellaro.order.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.BindingAdapter;

import com.google.android.material.button.MaterialButton;

/**
 * Binding adapters used by the generated bindings (fragment_order).
 */
public class Bind {
    /**
     * Share of the landscape order screen kept for the menu when the bill panel is shown beside it.
     */
    private static final float BILL_PANEL_GUIDE_PERCENT = 0.6f;

    @BindingAdapter("profileImage")
    public static void setProfileImage(ImageView view, String url) {
        GlideApp.with(view.getContext()).load(url).into(view);
    }

    /**
     * Shows the number of factors beside the order button, or nothing when there are none.
     */
    @BindingAdapter("offIndicator")
    public static void setOffIndicator(TextView view, int count) {
        view.setText(count > 0 ? String.valueOf(count) : "");
    }

    /**
     * Landscape order screen: a visible bill panel takes the end of the screen from the guideline
     * on, and then the order button and its badge are not needed; otherwise the menu takes the
     * whole width and the button shows.
     */
    @BindingAdapter({"visibility", "guideline", "orderButton", "factorCount"})
    public static void setVisibility(View panel, int visibility, Guideline guideline, MaterialButton orderButton,
            TextView factorCount) {
        panel.setVisibility(visibility);
        boolean panelShown = visibility == View.VISIBLE;
        guideline.setGuidelinePercent(panelShown ? BILL_PANEL_GUIDE_PERCENT : 1f);
        orderButton.setVisibility(panelShown ? View.GONE : View.VISIBLE);
        factorCount.setVisibility(panelShown ? View.GONE : View.VISIBLE);
    }
}
