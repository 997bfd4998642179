/*
 * Supplies one sample State to Compose previews of BasisMarkupLanguageGallery, with placeholder
 * title, subtitle and description strings, each wrapped in a rendering object that carries its
 * style.
 */
package com.tortarix.bmlgallery.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.bml.rendering.BmlAnnotatedStringRendering
import com.tortarix.bml.rendering.BmlHeadingRendering
import com.tortarix.bml.rendering.BmlTextRendering
import com.tortarix.bmlgallery.BasisMarkupLanguageGalleryStep.State
import com.tortarix.model.BmlTextColor
import kotlin.sequences.sequenceOf

internal class BasisMarkupLanguageGalleryPreviewDataProvider :
  PreviewParameterProvider<State> {
  /**
   * A one-element sequence, so the preview tool draws a single variant. Title and subtitle use
   * different serif display styles so the two headings can be told apart, and only the description
   * sets a text colour.
   */
  override val values = sequenceOf(
    State(
      title = BmlHeadingRendering(
        text = BmlAnnotatedStringRendering("Title"),
        textStyle = TextStyles.displayLargeSerif,
      ),
      subtitle = BmlHeadingRendering(
        text = BmlAnnotatedStringRendering("Subtitle"),
        textStyle = TextStyles.displayMediumSerifItalic,
      ),
      description = BmlTextRendering(
        text = BmlAnnotatedStringRendering("Description"),
        textStyle = TextStyles.body,
        textColor = BmlTextColor.PRIMARY,
      ),
    ),
  )
}
