/*
 * Shows a fixed sample string through ToolkitText, padded by the theme's shared content padding
 * from Dimensions.
 */
package com.tortarix.uitoolkitgallery

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions

@Composable
private fun GalleryDialogStepComposeText() {
  ToolkitText("I am a compose text", Modifier.padding(Dimensions.contentPadding))
}
