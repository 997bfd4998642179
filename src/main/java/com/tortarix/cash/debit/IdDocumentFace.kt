/*
 * Names the two sides of an identity document a photo can show.
 */
package com.tortarix.cash.debit

enum class IdDocumentFace {
  FRONT,
  BACK
}
