/*
 * Exposes one shared AccountQuizDetails built from three decimal values and a true flag, as a
 * static field and a getter.
 */
package com.tortarix.fakedata.accountquiz

import com.tortarix.model.AccountQuizDetails
import java.math.BigDecimal

object FakeAccountQuizDetails {
    @JvmField val FAKE_ACCOUNT_QUIZ_DETAILS: AccountQuizDetails =
        AccountQuizDetails(0.0512.toBigDecimal(), 0.0526.toBigDecimal(), BigDecimal("0.050"), true)

    fun getFAKE_ACCOUNT_QUIZ_DETAILS() = FAKE_ACCOUNT_QUIZ_DETAILS
}
