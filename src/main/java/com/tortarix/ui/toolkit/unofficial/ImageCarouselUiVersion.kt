/*
 * The two visual styles the image carousel can be switched between.
 */
package com.tortarix.ui.toolkit.unofficial

enum class ImageCarouselUiVersion {
  Fade,
  Highlight
}
