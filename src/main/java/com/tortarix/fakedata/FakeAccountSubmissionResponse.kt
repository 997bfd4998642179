/*
 * Builds one successful account-request submission result with an empty validation-error list.
 */
package com.tortarix.fakedata

import com.tortarix.fakedata.account.FakeAccountOverviewData
import com.tortarix.model.AccountRequestSubmissionResult
import com.tortarix.model.AccountRequestSubmissionSuccess

object FakeAccountSubmissionResponse {

    val FAKE_NEW_ACCOUNT_REQUEST_SUBMISSION_RESULT_GOOD: AccountRequestSubmissionResult
            = AccountRequestSubmissionResult.with()
            .result(
                    AccountRequestSubmissionSuccess.with()
                            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH.accountId)
                            .build()
            )
            .validationErrors(emptyList())
            .build()
}
