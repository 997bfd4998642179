/*
 * Combines the first fake account overview and account details fixtures into one TortarixAccount
 * value.
 */
package com.tortarix.fakedata.account

import com.tortarix.model.account.TortarixAccount

object FakeTortarixAccountData {
    @JvmField
    val FAKE_TORTARIX_ACCOUNT_ONE: TortarixAccount = TortarixAccount(
            FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_ONE,
            FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_ONE
    )
}
