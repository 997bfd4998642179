/*
 * Holds one account's id, display name, value summary and details, and can be assembled from an
 * overview plus details.
 */
package com.tortarix.model.account

import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountValueSummary

data class TortarixAccount(
    val accountId: String,
    val accountDisplayName: String,
    val accountValueSummary: AccountValueSummary,
    val details: AbstractAccountDetails,
) {
    /**
     * Throws NullPointerException when the overview's id or display name is null.
     */
    constructor(
        overview: AbstractAccountOverview,
        details: AbstractAccountDetails,
    ) : this(
        overview.accountId!!,
        overview.accountDisplayName!!,
        details.accountValueSummary,
        details,
    )
}
