/*
 * Names the two modes of the screen: adding funds, or editing a recurring transfer.
 */
package com.tortarix.transfer.addfunds

public enum class AddFundsScreenCategory {
  ADD_FUNDS,
  EDIT_RECURRING_TRANSFER
}
