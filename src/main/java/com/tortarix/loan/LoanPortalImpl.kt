/*
 * Supplies the loan flow's entry screens. Four getters pass a LoanContext straight to their
 * injected factory. The deeplink entry first loads the account overviews and this account's
 * details. It then checks that the account is an investment account with a withdrawable credit
 * line before building a LoanContext and opening the introduction screen; any failed check calls
 * onPlocIneligible instead.
 */
package com.tortarix.loan

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.api.v1.SuspendApi
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.magellan.anonymousLegacyJourney
import com.tortarix.magellan.Screen
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.navigation.LoanPortal
import com.tortarix.ui.loan.LoanContext
import dagger.Reusable
import javax.inject.Inject

/**
 * Holds no mutable state, only injected collaborators.
 */
@Reusable
@ContributesBinding(AppScope::class)
class LoanPortalImpl @Inject constructor(
  private val loanAgreementScreenFactory: LoanAgreementScreenFactory,
  private val loanAmountScreenFactory: LoanAmountScreenFactory,
  private val loanIntroductionScreenFactory: LoanIntroductionScreenFactory,
  private val loanRepaymentMethodScreenFactory: LoanRepaymentMethodScreenFactory,
  private val genericLoadingPortal: GenericLoadingPortal,
  private val suspendApi: SuspendApi,
  private val errorReporter: ErrorReporter
) : LoanPortal {

  override fun getLoanAgreementScreen(loanContext: LoanContext): Screen<*> {
    return loanAgreementScreenFactory.create(loanContext = loanContext)
  }

  override fun getLoanAmountScreen(loanContext: LoanContext): Screen<*> {
    return loanAmountScreenFactory.create(loanContext = loanContext)
  }

  override fun getLoanIntroductionScreen(loanContext: LoanContext): NavigableCompat {
    return loanIntroductionScreenFactory.create(loanContext = loanContext)
  }

  override fun getLoanRepaymentMethodScreen(loanContext: LoanContext): Screen<*> {
    return loanRepaymentMethodScreenFactory.create(loanContext = loanContext)
  }

  /**
   * onFlowCompleted is wrapped into the context's completion callback, so it is wired up only on
   * the eligible branch; onPlocIneligible covers all three rejection cases.
   */
  override fun getLoanIntroductionScreenFromDeeplink(
    accountId: String,
    onFlowCompleted: () -> Unit,
    onPlocIneligible: () -> Unit
  ): NavigableCompat {
    return anonymousLegacyJourney {
      child {
        // Both fetches are passed as lambdas; the third lambda receives their results destructured
        // as a pair, overviews first and details second.
        genericLoadingPortal.getLoadingNavigableWithSideEffectCombine2(
          suspendApi::getAccountOverviews2,
          { suspendApi.getAccountDetails2(accountId) },
          { (accountOverviews, accountDetails) ->
            val investingAccountOverview =
              accountOverviews.overviews.firstOrNull { it.accountId == accountId }
                as? AbstractAccountOverview.InvestmentAccountOverview
            // Once the first branch below rules out a null overview, a null here means the account
            // has no credit line summary.
            val creditLineSummary = investingAccountOverview?.creditLineSummary
            when {
              // Reached both when no overview has this id and when the match is not an investment
              // account; only this branch reports a soft error before rejecting.
              investingAccountOverview == null -> {
                errorReporter.reportSoftError(
                  IllegalArgumentException(
                    "Account with id = $accountId is not an investing account and is not eligible for PLOC",
                  ),
                  "LoanPortalImpl",
                )
                onPlocIneligible()
              }
              creditLineSummary == null -> {
                onPlocIneligible()
              }
              !creditLineSummary.canWithdraw -> {
                onPlocIneligible()
              }
              else -> {
                val loanContext = LoanContext.with()
                  .investmentAccountOverview(investingAccountOverview)
                  .investmentAccountDetails(accountDetails as AbstractAccountDetails.InvestmentAccountDetails)
                  .loanFlowCompletedCallback { onFlowCompleted() }
                  .build()
                // this@child selects the navigator of the enclosing child block, which replaces
                // its content with the introduction screen built from the assembled context.
                this@child.navigator.replace(getLoanIntroductionScreen(loanContext))
              }
            }
          },
        )
      }
    }
  }
}
