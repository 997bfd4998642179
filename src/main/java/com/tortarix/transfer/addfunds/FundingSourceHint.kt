/*
 * Tags spinner entries that are action prompts, not funding sources.
 */
package com.tortarix.transfer.addfunds

enum class FundingSourceHint {
  ADD_BANK
}
