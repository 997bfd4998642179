/*
 * A single-method callback that Navigator.navigate hands the back stack to, for editing in place.
 */
package com.tortarix.magellan

import com.tortarix.magellan.navigation.NavigableCompat
import java.util.Deque

/**
 * Rewrites a back stack of navigables in place; the first element is the top.
 */
fun interface HistoryRewriter {
  fun rewriteHistory(history: Deque<NavigableCompat>)
}
