/*
 * For 3 and 5 this computes nextInt(5 + 1 - 3) + 3, that is nextInt(3) + 3.
 */
package com.tortarix.random

inline fun Random.nextIntInRange(inclusiveStart: Int, inclusiveEnd: Int): Int {
  return nextInt(inclusiveEnd + 1 - inclusiveStart) + inclusiveStart
}
