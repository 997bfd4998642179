/*
 * Describes one custom toast; only content is required, with long duration and the standard offset
 * by default.
 */
package com.tortarix.toaster

import androidx.compose.ui.unit.Dp

data class ToasterConfig(
  val title: String? = null,
  val content: String,
  val duration: ToasterParams.ToastLength = ToasterParams.ToastLength.LONG,
  val leadingAccessory: ToasterParams.LeadingAccessory? = null,
  val offset: Dp = ToasterDefaults.offset,
  val action: ToasterParams.Action? = null,
)
