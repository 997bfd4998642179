/*
 * Holds three fixed update responses for mobile check deposit, one for each combination of the
 * success and shouldPoll flags that the fake data covers.
 */
package com.tortarix.fakedata.check

import com.tortarix.model.AbstractApiResponse

object FakeMobileCheckDepositData {
    /**
     * Success with polling still requested; it is the only one of the three with shouldPoll true.
     */
    @JvmField
    val FAKE_UPDATE_MOBILE_CHECK_DEPOSIT_RESPONSE_SHOULD_POLL =
        AbstractApiResponse.UpdateMobileCheckDepositResponse.with()
            .success(true)
            .shouldPoll(true)
            .build()
    @JvmField
    val FAKE_UPDATE_MOBILE_CHECK_DEPOSIT_RESPONSE_SUCCESS =
        AbstractApiResponse.UpdateMobileCheckDepositResponse.with()
            .success(true)
            .shouldPoll(false)
            .build()
    @JvmField
    val FAKE_UPDATE_MOBILE_CHECK_DEPOSIT_RESPONSE_FAILURE =
        AbstractApiResponse.UpdateMobileCheckDepositResponse.with()
            .success(false)
            .shouldPoll(false)
            .build()
}
