/*
 * Contract for an image carousel. Callers register selection and scroll listeners, choose a UI
 * style, supply items with a starting index and a load-error handler, and scroll to an item.
 */
package com.tortarix.ui.toolkit.unofficial

interface ImageCarouselView<T : ImageCarouselViewImpl.ImageItem> {
  fun setOnItemSelectedListener(itemSelectedListener: (T) -> Unit)
  fun setOnItemScrolledToListener(itemScrolledToListener: (T) -> Unit)
  fun setUiVersion(uiVersion: ImageCarouselUiVersion)
  fun setImageItems(
      items: List<T>,
      selectedItemIndex: Int,
      onImageLoadError: (T) -> Unit
  )

  fun scrollToItem(imageItem: ImageCarouselViewImpl.ImageItem)
}
