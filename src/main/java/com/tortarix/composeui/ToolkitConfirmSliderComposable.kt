/*
 * Shows a slide-to-confirm control. In preview or inspection it renders a plain button that calls
 * confirmAction on click. Otherwise it wraps a ConfirmSliderView built in the AndroidView factory,
 * and the update block maps uiState to that view's loading indicator.
 */
package com.tortarix.composeui

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.toMulticolorDrawable
import com.tortarix.views.ConfirmSliderView

const val ToolkitConfirmSliderTag = "ToolkitConfirmSlider"

@Composable
fun ToolkitConfirmSlider(
  modifier: Modifier = Modifier,
  uiState: Loadable<Unit>,
  label: String,
  confirmAction: () -> Unit,
  isPreview: Boolean = LocalInspectionMode.current
) {
  if (isPreview) {
    // Have a button to be able to click when in preview.
    ToolkitButton(
      modifier = modifier, text = "$label  ➡️", onClick = { confirmAction() }
    )
  } else {
    // The factory runs once per view, so later changes to label or confirmAction are not
    // reapplied; only uiState is read again, in update.
    AndroidView(factory = { context ->
      val confirmSlider = ConfirmSliderView(context).apply {
        setSliderTextLabel(label)
        val arrow = AppCompatResources.getDrawable(
          context, R.drawable.ui_toolkit_slide_to_action_arrow
        )?.toMulticolorDrawable()
        // If the drawable cannot be loaded, the start icon is left unset instead of failing.
        arrow?.let { setStartSliderIcon(it) }
        hideEndSliderIcon()
        confirmCallback = confirmAction
      }
      confirmSlider
    }, update = {
      when (uiState) {
        is Loadable.Error -> {
          it.hideLoading()
        }
        is Loadable.Loaded -> {
          it.hideLoading()
        }
        is Loadable.Loading -> {
          it.showLoading()
        }
      }
    }, modifier = modifier.testTag(ToolkitConfirmSliderTag))
  }
}
