// Stands in for the loading button library (br.com.simplepass:loading-button-android, not served by any registry).
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A button that shows it is busy: startAnimation() disables it and shows a progress mark in place
 * of its text, revertAnimation() brings the text back and enables it. It observes a lifecycle
 * (see util.AttachUtil) and reverts when that lifecycle is destroyed.
 */
public class CircularProgressButton extends AppCompatButton implements DefaultLifecycleObserver {
    private static final String BUSY_TEXT = "…";
    private CharSequence idleText;
    private boolean animating;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        if (animating) {
            return;
        }
        animating = true;
        idleText = getText();
        setEnabled(false);
        setText(BUSY_TEXT);
    }

    public void revertAnimation() {
        if (!animating) {
            return;
        }
        animating = false;
        setText(idleText);
        setEnabled(true);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        revertAnimation();
    }
}
