/*
 * Holds parsed text as ordered regions, each either plain or annotated. Annotated regions read
 * their text from the wrapped rendering.
 */
package com.tortarix.bml.rendering

data class BmlAnnotatedStringRendering(val regions: List<Region>) {
  interface Region {
    val text: String

    data class StringRegion(override val text: String) : Region
    data class AnnotatedRegion(val annotation: BmlAnnotationRendering) : Region {
      override val text by annotation::text
    }
  }

  /**
   * Computed once on first read; for duplicate keys, associate keeps the last onClick.
   */
  val onClickMap: Map<String, () -> Unit> by lazy {
    regions
      .filterIsInstance<Region.AnnotatedRegion>()
      .map { it.annotation }
      .filterIsInstance<BmlAnnotationRendering.Interactive>()
      .associate { it.key to it.onClick }
  }
}
