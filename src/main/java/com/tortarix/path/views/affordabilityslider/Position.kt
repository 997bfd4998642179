/*
 * START and END marker that SelectedTickOffsetData pairs with a pixel value.
 */
package com.tortarix.path.views.affordabilityslider

enum class Position {
  START, END
}
