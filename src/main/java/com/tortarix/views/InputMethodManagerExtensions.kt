/*
 * Extension functions that hide the soft keyboard using the window token of a given view or of a
 * navigation step's view.
 */
package com.tortarix.views

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tortarix.magellan.core.Step

fun InputMethodManager.hideKeyboard(view: View?) {
    if (view != null) {
        hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun InputMethodManager.hideKeyboard(step: Step<*>?) {
    if (step != null) {
        val currentStepView = step.view
        hideSoftInputFromWindow(currentStepView?.windowToken, 0)
    }
}
