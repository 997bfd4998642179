/*
 * Groups the optional title, description and refresh callback used to display an error.
 */
package com.tortarix.composeui

object LoadingLayoutParams {
  data class ErrorDisplayState(
    val title: String? = null,
    val description: String? = null,
    val refreshAction: (() -> Unit)? = null,
  )
}
