/*
 * Holds a list header's value: plain text, or action text with a click callback.
 */
package com.tortarix.basis.ui.list

sealed class HeaderValue {
  data class HeaderTextValue(val value: String) : HeaderValue()
  data class HeaderAction(
    val actionText: String,
    val clickAction: () -> Unit
  ) : HeaderValue()
}
