/*
 * Declares private composables that put chart-color notes into titled ToolkitSection blocks, each
 * with a Markdown body built from a literal string. The title is passed as a lambda returning a
 * fixed string. One more function forwards to NeutralColorsRow.
 */
package com.tortarix.uitoolkitgallery

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ExperimentalToolkitInterface
import com.tortarix.basis.composeui.ExperimentalUnitsOfMeasureInterface
import com.tortarix.basis.composeui.ToolkitMarkdown
import com.tortarix.basis.composeui.ToolkitSection

/**
 * Unlike the other sections, this one also opts in to the units-of-measure marker.
 */
@OptIn(ExperimentalToolkitInterface::class, ExperimentalUnitsOfMeasureInterface::class)
@Composable
private fun GalleryChartColorsCatTonesSection() {
  ToolkitSection(title = { "Chart colors: Cat Tones" }) {
    // trimIndent removes the blank first line and the 20-space indent shared by the text lines, so
    // the Markdown starts at the italic sentence and is not indented.
    ToolkitMarkdown(
      """
                    _Categorical tones are used for non-meaningful data comparison, where the goal is to group similar data by shared characteristics._
      
                    While the defined six is sufficient for most visualizations, the interface design also supports using up to eight tones.""".trimIndent()
    )
  }
}

@OptIn(ExperimentalToolkitInterface::class)
@Composable
private fun GalleryChartColorsSeqTonesSection() {
  ToolkitSection(title = { "Chart colors: Seq Tones" }) {
    ToolkitMarkdown(
      "_Sequential tones should be used to display magnitude._"
    )
  }
}

@OptIn(ExperimentalToolkitInterface::class)
@Composable
private fun GalleryChartColorsOpacitiesSection() {
  ToolkitSection(title = { "Chart colors: Opacities" }) {
    ToolkitMarkdown("_The chart color scales support 8 levels of opacity._")
  }
}

@OptIn(ExperimentalToolkitInterface::class)
@Composable
private fun GalleryChartColorsNeutralsSection() {
  ToolkitSection(title = { "Chart colors: Neutrals" }) {
    // trimIndent drops the whitespace-only first and last lines and the shared indent, leaving two
    // level-five headings separated by blank lines.
    ToolkitMarkdown(
      """
                    ##### Light Theme
                    
      
                    ##### Dark Theme
                    
      """.trimIndent()
    )
  }
}

/**
 * Gives NeutralColorsRow a private name in this file and adds nothing around it.
 */
@Composable
private fun GalleryChartColorsNeutralColorsRow() {
  NeutralColorsRow()
}

@Composable
private fun GalleryChartColorsLambda6() {
}

@Composable
private fun BoxScope.GalleryChartColorsLambda7() {
}

@Composable
private fun GalleryChartColorsLambda8() {
}

@Composable
private fun GalleryChartColorsLambda9() {
}

@Composable
private fun GalleryChartColorsLambda10() {
}

@Composable
private fun GalleryChartColorsLambda11() {
}

@Composable
private fun GalleryChartColorsLambda12() {
}

@Composable
private fun GalleryChartColorsLambda13() {
}
