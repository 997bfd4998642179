/*
 * Builds BmlAnnotatedStringRendering values from plain text or from given regions. toCompose
 * converts a rendering into a Compose AnnotatedString by appending each region in list order.
 * Plain regions go in as raw text. Annotated regions are appended bold, with the heading's text
 * style, or through AnnotatedStringUtils.AppendOnClick with the interactive text and key.
 */
@file:JvmName("BmlAnnotatedStringRenderingKt")

package com.tortarix.bml.rendering

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.tortarix.basis.composeui.AnnotatedStringUtils
import com.tortarix.basis.composeui.appendBold
import com.tortarix.basis.composeui.appendTextStyle

/**
 * Wraps the whole text as a single plain region with no annotations.
 */
fun BmlAnnotatedStringRendering(text: String): BmlAnnotatedStringRendering =
  BmlAnnotatedStringRendering(listOf(BmlAnnotatedStringRendering.Region.StringRegion(text)))

/**
 * Taking the first region separately guarantees the rendering has at least one region.
 */
fun BmlAnnotatedStringRendering(
  region: BmlAnnotatedStringRendering.Region,
  vararg regions: BmlAnnotatedStringRendering.Region,
): BmlAnnotatedStringRendering = BmlAnnotatedStringRendering(listOf(region, *regions))

@Composable
fun BmlAnnotatedStringRendering.toCompose(): AnnotatedString =
  buildAnnotatedString {
    for (region in regions) {
      when (region) {
        is BmlAnnotatedStringRendering.Region.AnnotatedRegion -> Append(region.annotation)
        is BmlAnnotatedStringRendering.Region.StringRegion -> append(region.text)
      }
    }
  }

@Composable
private fun AnnotatedString.Builder.Append(rendering: BmlAnnotationRendering) {
  when (rendering) {
    is BmlAnnotationRendering.Bold -> appendBold(rendering.text)
    is BmlAnnotationRendering.Heading -> appendTextStyle(rendering.text, rendering.textStyle)
    is BmlAnnotationRendering.Interactive -> with(AnnotatedStringUtils) {
      AppendOnClick(rendering.text, rendering.key)
    }
  }
}
