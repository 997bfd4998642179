/*
 * Takes up an empty 8dp by 8dp square, so it leaves the same 8dp gap along either axis of its
 * parent.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An empty 8dp square, for a gap of 8dp between the items of a row or column. */
@Composable
fun Spacer8dp() {
  Spacer(Modifier.size(8.dp))
}
