/*
 * Supplies fake NewAccountContext values for review screens in the new-account flow, one per
 * account subtype, with bond portfolio variants. Most are functions that take the caller's
 * NavigableCompat, so each call returns a new context tied to that screen; one variant is a field
 * with no screen. Every context copies FAKE_ACCOUNT_REQUEST through AccountRequest.with(existing)
 * and overrides only its subtype and risk score. The object also holds a persist context with an
 * ACH source and a successful submission result.
 */
package com.tortarix.fakedata.newaccount

import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountRequestSubmissionResult
import com.tortarix.model.AccountRequestSubmissionSuccess
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.NewAccountPersistContext
import java.math.BigDecimal

object FakeNewAccountFlowData {
    /**
     * Unlike the contexts below, which pass an empty NewAccountPersistContext(), this one carries
     * the first guided add-funds ACH scheduling source.
     */
    val FAKE_NEW_ACCOUNT_PERSIST_CONTEXT = NewAccountPersistContext(
        FakeGuidedAddFundsData.FAKE_ACH_SCHEDULING_SOURCE_1
    )

    /**
     * The context risk score is BigDecimal("7.0") while the embedded request gets BigDecimal.TEN,
     * so a test sees 7.0 or 10 depending on which object it reads. BigDecimal.equals also checks
     * scale, so 7.0 and 7 are not equal; compareTo treats them as the same.
     */
    fun FAKE_NEW_ACCT_CONTEXT_REVIEW_TAXABLE(accountTypeScreen: NavigableCompat): NewAccountContext {
        return NewAccountContext(
            accountTypeScreen,
            AccountSubtype.PERSONAL,
            accountRequestId = "account-request-id-1",
            riskScore = BigDecimal("7.0"),
            newAccountPersistContext = NewAccountPersistContext(),
            accountRequest =
            AccountRequest.with(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST)
                .subType(AccountSubtype.PERSONAL)
                .riskScore(BigDecimal.TEN)
                .build()
        )
    }

    /**
     * The id is the joint investment request id, but the request body is still built from
     * FAKE_ACCOUNT_REQUEST with only the subtype switched to JOINT.
     */
    fun FAKE_NEW_ACCT_CONTEXT_REVIEW_JOINT_TAXABLE(accountTypeScreen: NavigableCompat): NewAccountContext {
        return NewAccountContext(
            accountTypeScreen,
            AccountSubtype.JOINT,
            accountRequestId = FakeAccountRequestData.FAKE_JOINT_INVESTMENT_ACCOUNT_REQUEST_ID,
            riskScore = BigDecimal("7.0"),
            newAccountPersistContext = NewAccountPersistContext(),
            accountRequest =
            AccountRequest.with(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST)
                .subType(AccountSubtype.JOINT)
                .riskScore(BigDecimal.TEN)
                .build()
        )
    }

    /**
     * Same values as the taxable context, including "account-request-id-1", plus
     * ManagedPortfolioFlavor.BOND; the contexts that omit the flavor get the constructor's
     * default.
     */
    fun FAKE_NEW_ACCT_CONTEXT_REVIEW_ABP(accountTypeScreen: NavigableCompat): NewAccountContext {
        return NewAccountContext(
            accountTypeScreen,
            AccountSubtype.PERSONAL,
            accountRequestId = "account-request-id-1",
            riskScore = BigDecimal("7.0"),
            newAccountPersistContext = NewAccountPersistContext(),
            accountRequest =
            AccountRequest.with(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST)
                .subType(AccountSubtype.PERSONAL)
                .riskScore(BigDecimal.TEN)
                .build(),
            managedPortfolioFlavor = ManagedPortfolioFlavor.BOND
        )
    }

    /**
     * Joint counterpart of the bond variant, using the same joint investment request id as the
     * plain joint context.
     */
    fun FAKE_NEW_ACCT_CONTEXT_REVIEW_JOINT_ABP(accountTypeScreen: NavigableCompat): NewAccountContext {
        return NewAccountContext(
            accountTypeScreen,
            AccountSubtype.JOINT,
            accountRequestId = FakeAccountRequestData.FAKE_JOINT_INVESTMENT_ACCOUNT_REQUEST_ID,
            riskScore = BigDecimal("7.0"),
            newAccountPersistContext = NewAccountPersistContext(),
            accountRequest =
            AccountRequest.with(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST)
                .subType(AccountSubtype.JOINT)
                .riskScore(BigDecimal.TEN)
                .build(),
            managedPortfolioFlavor = ManagedPortfolioFlavor.BOND
        )
    }

    /**
     * The Roth and SEP contexts share "account-request-id-2" and differ only in subtype.
     */
    fun FAKE_NEW_ACCT_CONTEXT_REVIEW_ROTH(accountTypeScreen: NavigableCompat): NewAccountContext {
        return NewAccountContext(
            accountTypeScreen,
            AccountSubtype.IRA_ROTH_NEW,
            accountRequestId = "account-request-id-2",
            riskScore = BigDecimal("7.0"),
            newAccountPersistContext = NewAccountPersistContext(),
            accountRequest =
            AccountRequest.with(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST)
                .subType(AccountSubtype.IRA_ROTH_NEW)
                .riskScore(BigDecimal.TEN)
                .build()
        )
    }

    fun FAKE_NEW_ACCT_CONTEXT_REVIEW_SEP(accountTypeScreen: NavigableCompat): NewAccountContext {
        return NewAccountContext(
            accountTypeScreen,
            AccountSubtype.IRA_SEP_NEW,
            accountRequestId = "account-request-id-2",
            riskScore = BigDecimal("7.0"),
            newAccountPersistContext = NewAccountPersistContext(),
            accountRequest =
            AccountRequest.with(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST)
                .subType(AccountSubtype.IRA_SEP_NEW)
                .riskScore(BigDecimal.TEN)
                .build()
        )
    }

    @JvmField
    val FAKE_NEW_ACCT_CONTEXT_REVIEW_CASH_NO_SCREEN = NewAccountContext(
        accountTypeScreenReferenceForBackNavigation = null,
        accountType = AccountSubtype.PERSONAL_CASH,
        accountRequestId = "account-request-id-3",
        riskScore = BigDecimal("7.0"),
        newAccountPersistContext = NewAccountPersistContext(),
        accountRequest = AccountRequest.with(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST)
            .subType(AccountSubtype.PERSONAL_CASH)
            .riskScore(BigDecimal.TEN)
            .build()
    )

    /**
     * Same id and subtype as the field above, but bound to the caller's screen.
     */
    fun FAKE_NEW_ACCT_CONTEXT_REVIEW_CASH(accountTypeScreen: NavigableCompat): NewAccountContext {
        return NewAccountContext(
            accountTypeScreen,
            AccountSubtype.PERSONAL_CASH,
            accountRequestId = "account-request-id-3",
            riskScore = BigDecimal("7.0"),
            newAccountPersistContext = NewAccountPersistContext(),
            accountRequest =
            AccountRequest.with(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST)
                .subType(AccountSubtype.PERSONAL_CASH)
                .riskScore(BigDecimal.TEN)
                .build()
        )
    }

    /**
     * Uses the joint cash request id from FakeAccountRequestData, while the request is still built
     * from the default request with the subtype set to JOINT_CASH.
     */
    fun FAKE_NEW_ACCT_CONTEXT_REVIEW_JOINT_CASH(accountTypeScreen: NavigableCompat): NewAccountContext {
        return NewAccountContext(
            accountTypeScreen,
            AccountSubtype.JOINT_CASH,
            accountRequestId = FakeAccountRequestData.FAKE_JOINT_CASH_ACCOUNT_REQUEST_ID,
            riskScore = BigDecimal("7.0"),
            newAccountPersistContext = NewAccountPersistContext(),
            accountRequest =
            AccountRequest.with(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST)
                .subType(AccountSubtype.JOINT_CASH)
                .riskScore(BigDecimal.TEN)
                .build()
        )
    }

    /**
     * Declared before the submission result that reads it, so tests can check that the new account
     * id matches the one returned on success.
     */
    val NEW_ACCOUNT_ID_FROM_ACCOUNT_REQUEST = "new-account-request-account-id"
    /**
     * A success result with an empty validation error list, so nothing in it signals a failed
     * submission.
     */
    val FAKE_NEW_ACCOUNT_REQUEST_SUBMISSION_RESULT_GOOD =
        AccountRequestSubmissionResult.with()
            .result(AccountRequestSubmissionSuccess.with().accountId(NEW_ACCOUNT_ID_FROM_ACCOUNT_REQUEST).applicationId("applicationId").build())
            .validationErrors(emptyList())
            .build()
}
