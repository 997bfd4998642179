/*
 * Lists the styles a card content tag can be declared with in XML.
 */
package com.tortarix.ui.toolkit.container

internal enum class TagStyle {
  CAPTION
}
