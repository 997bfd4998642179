/*
 * Turns a ToolkitTextFieldView into a launcher for FullScreenPlacesDialog. The field itself takes
 * no typing and shows no keyboard. Gaining focus opens a new dialog, and so does a click. Each
 * dialog gets this field, the places API, the environment and both callbacks, so the dialog can
 * write its result back here.
 */
@file:JvmName("FullScreenPlacesDialogKt")

package com.tortarix.views

import android.content.Context
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.ui.input.ToolkitTextFieldView
import com.tortarix.places.PlacesApi

fun ToolkitTextFieldView.setUpPlaceMode(
  placesApi: PlacesApi,
  applicationEnvironment: ApplicationEnvironment,
  onItemClick: (AutocompletePrediction) -> Unit,
  toDisplayAbleText: (AutocompletePrediction) -> String = { it.getPrimaryText(null).toString() }
) {
  binding.inputEditText.isCursorVisible = true
  // The cursor stays visible, but focusing the field does not raise the keyboard, because input
  // happens in the dialog.
  binding.inputEditText.showSoftInputOnFocus = false

  // Text is entered in the fullscreen dialog, not in this field
  binding.inputEditText.keyListener = null
  // Opens the dialog when the field gains focus; the click listener covers taps while it already
  // has focus. The dialog saves and restores this listener when it writes the chosen text.
  binding.inputEditText.setOnFocusChangeListener { _, hasFocus ->
    if (hasFocus) {
      showPlacesFullscreenInputWithDropdown(
        context,
        this,
        placesApi,
        applicationEnvironment,
        onItemClick,
        toDisplayAbleText
      )
    }
  }
  binding.inputEditText.setOnClickListener {
    showPlacesFullscreenInputWithDropdown(
      context,
      this,
      placesApi,
      applicationEnvironment,
      onItemClick,
      toDisplayAbleText
    )
  }
}

/**
 * Each call creates and shows a new dialog; nothing here checks whether one is already open.
 */
private fun showPlacesFullscreenInputWithDropdown(
  context: Context,
  parentTextFieldView: ToolkitTextFieldView,
  placesApi: PlacesApi,
  applicationEnvironment: ApplicationEnvironment,
  onItemClick: (AutocompletePrediction) -> Unit,
  toDisplayAbleText: (AutocompletePrediction) -> String
) {
  FullScreenPlacesDialog(
    context,
    parentTextFieldView,
    placesApi,
    applicationEnvironment,
    onItemClick,
    toDisplayAbleText
  ).show()
}
