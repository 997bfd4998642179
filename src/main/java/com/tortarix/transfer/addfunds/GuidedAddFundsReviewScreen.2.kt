package com.tortarix.transfer.addfunds

import android.content.res.Resources
import com.tortarix.transfer.R

/**
 * Picks the fixed timing text; cross-account transfers and ACH transfers each have their own
 * string resource.
 */
fun getStaticTransferTimingEstimate(
    resources: Resources,
    isCrossAccountTransfer: Boolean,
): String {
    return when (isCrossAccountTransfer) {
        true -> resources.getString(R.string.transfer_cross_account_transfers_time_to_complete)
        false -> resources.getString(R.string.transfer_ach_transfers_time_to_complete)
    }
}
