/*
 * Builds sample transfer-eligibility sets with every listed eligibility, with a subset, and with
 * none. The two plain lists feed the @JvmField TransferEligibilities values built below them, so
 * the lists must be declared first.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.model.TransferEligibilities
import com.tortarix.model.TransferEligibility.CASH_CATEGORY
import com.tortarix.model.TransferEligibility.CHECK_DEPOSIT
import com.tortarix.model.TransferEligibility.CHECK_PAYMENT
import com.tortarix.model.TransferEligibility.CROSS_ACCOUNT_TRANSFER_CASH_TO_INVESTING
import com.tortarix.model.TransferEligibility.CROSS_ACCOUNT_TRANSFER_INVESTING_TO_CASH
import com.tortarix.model.TransferEligibility.ENUM_DEFAULT_VALUE
import com.tortarix.model.TransferEligibility.PLOC
import com.tortarix.model.TransferEligibility.WIRE

object FakeTransferEligibilityData {

    val FULL_TRANSFER_ELIGIBILITY_LIST =
        listOf(
            CROSS_ACCOUNT_TRANSFER_INVESTING_TO_CASH,
            CROSS_ACCOUNT_TRANSFER_CASH_TO_INVESTING,
            PLOC,
            CHECK_PAYMENT,
            CHECK_DEPOSIT,
            CASH_CATEGORY,
            WIRE,
            ENUM_DEFAULT_VALUE
        )
    /**
     * Four entries, each also in the full list, still including ENUM_DEFAULT_VALUE.
     */
    val PARTIAL_TRANSFER_ELIGIBILITY_LIST =
        listOf(
            CROSS_ACCOUNT_TRANSFER_CASH_TO_INVESTING,
            CHECK_PAYMENT,
            CASH_CATEGORY,
            ENUM_DEFAULT_VALUE
        )

    @JvmField
    val FAKE_TRANSFER_ELIGIBILITIES =
        TransferEligibilities.with()
            .transferEligibilities(FULL_TRANSFER_ELIGIBILITY_LIST)
            .build()
    @JvmField
    val FAKE_TRANSFER_ELIGIBILITIES_PARTIAL =
        TransferEligibilities.with()
            .transferEligibilities(PARTIAL_TRANSFER_ELIGIBILITY_LIST)
            .build()
    /**
     * Uses an empty list rather than null, so the result holds zero eligibilities instead of a
     * missing value.
     */
    @JvmField
    val FAKE_TRANSFER_ELIGIBILITIES_NONE = TransferEligibilities.with()
        .transferEligibilities(listOf())
        .build()
}
