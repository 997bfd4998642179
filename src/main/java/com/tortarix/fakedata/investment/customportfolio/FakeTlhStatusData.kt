/*
 * Builds one TlhStatusResponse for each of the three TlhStatus values used here.
 */
package com.tortarix.fakedata.investment.customportfolio

import com.tortarix.model.TlhStatus
import com.tortarix.model.TlhStatusResponse

/**
 * Only this status sets the disabling-not-allowed title and description.
 */
@JvmField
val FAKE_TLH_STATUS_ENABLED =
  TlhStatusResponse.with()
    .tlhStatus(TlhStatus.TLH_ENABLED)
    .disablingNotAllowedTitle("Remove US Direct Indexing to disable tax-loss harvesting")
    .disablingNotAllowedDescription("US Direct Indexing is a strategy that requires tax-loss harvesting. To disable tax-loss harvesting, you'll need to remove it from your portfolio.")
    .build()

val FAKE_TLH_STATUS_DISABLED = TlhStatusResponse.with()
  .tlhStatus(TlhStatus.TLH_DISABLED)
  .build()

val FAKE_TLH_STATUS_UNSUPPORTED = TlhStatusResponse.with()
  .tlhStatus(TlhStatus.TLH_UNSUPPORTED)
  .build()
