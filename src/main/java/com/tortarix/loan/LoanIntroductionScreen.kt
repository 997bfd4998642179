/*
 * Introduces a line of credit by showing the credit line summary, first loading the investment
 * account details when the incoming context lacks them. It then routes to the margin agreement
 * screen or the loan amount screen. The loan context is replaced with rebuilt copies rather than
 * changed in place. One copy marks this screen as the starting screen, and another adds the
 * fetched account details that borrowNow and the summary read.
 */
package com.tortarix.loan

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.account.needsToSignMarginAgreement
import com.tortarix.repository.Repository
import com.tortarix.ui.loan.LoanContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class LoanIntroductionScreen @AssistedInject constructor(
  private val linkLauncher: LinkLauncher,
  private val repository: Repository,
  private val toolbarHelper: ToolbarHelper,
  private val loanAgreementScreenFactory: LoanAgreementScreenFactory,
  private val loanAmountScreenFactory: LoanAmountScreenFactory,
  @Assisted loanContext: LoanContext
) : RxScreen<LoanIntroductionView>() {

  /**
   * An incoming context that already names a starting screen is kept as is, so the flow keeps
   * pointing back to that screen; otherwise this screen records itself as the start.
   */
  private var loanContext: LoanContext = if (loanContext.startingScreen != null) {
    loanContext
  } else {
    LoanContext.from(loanContext)
      .startingScreen(this)
      .build()
  }

  override fun createView(context: Context) = LoanIntroductionView(context)

  /**
   * Accounts that still need to sign a margin agreement go to the agreement first, and all others
   * go straight to picking an amount; both screens get the current context.
   */
  fun borrowNow() {
    loanContext.investmentAccountDetails.let {
      if (it.needsToSignMarginAgreement) {
        navigator.goTo(loanAgreementScreenFactory.create(loanContext))
      } else {
        navigator.goTo(loanAmountScreenFactory.create(loanContext))
      }
    }
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(R.string.common_portfolio_line_of_credit)
    // Details are fetched only when missing, and the loading indicator stays up until the fetch
    // emits.
    if (loanContext.investmentAccountDetails == null) {
      checkNotNull(view).showLoading()
      autoDispose(
        repository.getAccountDetails2(loanContext.investmentAccountOverview.accountId)
          .cast(AbstractAccountDetails.InvestmentAccountDetails::class.java)
          .subscribe {
            // Stores the fetched details in a rebuilt context so that later summary reads and
            // borrowNow see them.
            loanContext = LoanContext.from(loanContext)
              .investmentAccountDetails(it)
              .build()
            checkNotNull(view).setCreditLineSummary(loanContext.creditLineSummary)
            checkNotNull(view).hideLoading()
          }
      )
    } else {
      // Details already known, so the summary shows at once with no loading state.
      checkNotNull(view).setCreditLineSummary(loanContext.creditLineSummary)
    }
  }

  /**
   * Opens the interest rate schedule document through the link launcher.
   */
  fun goToInterestSchedule() {
    linkLauncher.launchLink(INTEREST_SCHEDULE_URL)
  }

  companion object {
    private const val INTEREST_SCHEDULE_URL =
      "https://www.lender.example/static/documents/wbc/interest_rate_schedule.pdf"
  }
}
