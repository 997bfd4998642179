/*
 * Internal enum of four constants; declaration order fixes each ordinal.
 */
package com.tortarix.basis.ui.list

internal enum class XmlValueType {
  MONEY, CTA, DATE_TIME, SUBTEXT
}
