package com.pellaro.order.util

import androidx.lifecycle.Lifecycle
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

/**
 * Lets the button follow the given lifecycle (it stops its busy state when that lifecycle ends).
 * Calling it again with the same lifecycle does not add a second observer.
 */
fun updateLifecycleObserver(button: CircularProgressButton, lifecycle: Lifecycle) {
    lifecycle.removeObserver(button)
    lifecycle.addObserver(button)
}
