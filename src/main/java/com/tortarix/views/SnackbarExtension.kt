package com.tortarix.views

import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar

/**
 * Wraps customView in a long-duration Snackbar. The default content gets a transparent background
 * and no padding, and the custom view is inserted in front of it at index 0.
 */
fun createCustomSnackbar(parentView: View, customView: View, callback: Snackbar.Callback?): Snackbar {
    val snackbar = Snackbar.make(parentView, "", Snackbar.LENGTH_LONG)
        .addCallback(callback)
    snackbar.getView().setBackgroundColor(0x00000000)
    // it's now a transparent snackbar we can insert a custom layout into:

    // recover the snackbar's layout
    val snackbarLayout = snackbar.getView() as ViewGroup

    // disable padding (on all sides), otherwise
    // the layout wouldn't fill the entire snackbar
    snackbarLayout.setPadding(0, 0, 0, 0)

    // insert our custom view to the front
    snackbarLayout.addView(customView, 0)

    return snackbar
}
