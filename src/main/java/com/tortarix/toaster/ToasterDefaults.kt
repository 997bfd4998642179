/*
 * Holds shared toaster defaults; ToasterConfig takes its default offset from here.
 */
package com.tortarix.toaster

import androidx.compose.ui.unit.dp

object ToasterDefaults {
  val offset = 24.dp
}
