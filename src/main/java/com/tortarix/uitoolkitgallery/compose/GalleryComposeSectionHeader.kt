/*
 * Draws a gallery section title across the full width, with fixed padding and the small display
 * sans style.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.TextStyles

/** The title above a gallery page's samples. */
@Composable
fun GalleryComposeSectionHeader(title: String) {
  // fillMaxWidth comes before padding, so the 16 dp side insets sit inside the full width rather
  // than narrowing it.
  ToolkitText(
    text = title,
    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    style = TextStyles.displaySmallSans
  )
}
