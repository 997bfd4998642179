package com.tortarix.basis.ui.image

/**
 * Lists four background shapes, from none through rounded rectangle.
 */
enum class BackgroundShape {
  NONE,
  SOLID_CIRCLE,
  OUTLINE_CIRCLE,
  ROUNDED_RECTANGLE,
}
