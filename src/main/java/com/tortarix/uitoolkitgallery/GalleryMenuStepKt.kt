/*
 * Builds a step factory by hand, capturing one ToolbarStateFactory that every created step shares.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.composeui.toolbar.ToolbarStateFactory

@Suppress("FunctionName")
fun GalleryMenuStepFactory(toolbarStateFactory: ToolbarStateFactory) = object : GalleryMenuStepFactory {
  override fun create(listener: GalleryMenuSelectionListener) = GalleryMenuStep(toolbarStateFactory, listener)
}
