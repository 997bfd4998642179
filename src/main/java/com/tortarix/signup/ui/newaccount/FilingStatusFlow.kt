/*
 * Callbacks a flow implements to save or clear filing status and wash-sale link details.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.model.FilingStatus

interface FilingStatusFlow {
  fun saveFilingStatus(filingStatus: FilingStatus)

  fun saveWashSaleLinkNeeded(washSaleLinkNeeded: Boolean)

  fun saveWashSaleEmail(washSaleLinkEmail: String)

  fun resetFilingStatus()

  fun resetWashSaleLinkNeeded()

  fun resetWashSaleEmail()
}
