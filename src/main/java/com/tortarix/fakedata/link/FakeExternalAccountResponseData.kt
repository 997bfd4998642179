/*
 * Provides one successful external-account response that pairs the brokerage account fixture with
 * visible transfer guidance, both taken from other fake-data objects.
 */
package com.tortarix.fakedata.link

import com.tortarix.fakedata.FakeExternalAccountData
import com.tortarix.fakedata.transfer.FakeTransferGuidanceData
import com.tortarix.model.ExternalAccountResponse

object FakeExternalAccountResponseData {
    @JvmField
    val SCHWAB_BROKERAGE_RESPONSE = ExternalAccountResponse.with()
        .success(true)
        .response(FakeExternalAccountData.SCHWAB_BROKERAGE)
        .transferGuidance(FakeTransferGuidanceData.GUIDANCE_VISIBLE)
        .build()
}
