/*
 * Shows the confirmation after a loan origination succeeds by filling the shared success layout.
 * It sets an icon, a headline and a description built from the credit line's minimum and maximum
 * disbursement business days. The Done button ends the flow, and back presses are swallowed.
 */
package com.tortarix.loan

import android.content.Context
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.ui.SuccessScreen
import com.tortarix.ui.loan.LoanContext
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject

class LoanOriginationSuccessScreen(private val loanContext: LoanContext) : SuccessScreen() {
  @Inject lateinit var navigatorWrapper: NavigatorWrapper

  override fun createView(context: Context) = LoanComponentProvider.injector()?.inject(this).let { super.createView(context) }

  override fun onSubscribe(context: Context) {
    super.onSubscribe(context)

    toolbarHelper.setTitle(com.tortarix.common.R.string.common_borrow_cash)
    view!!.setImageIcon(MulticolorDrawable(R.drawable.loan_blastoff_credit_card_multicolor))
    view!!.doNotClipImageIcon()
    view!!.setHeadline(R.string.loan_access_credit_success_header)
    view!!.setDescription(
      context.getString(R.string.loan_access_credit_success_sub_header,
        loanContext.creditLineSummary.loanDisbursementBusinessDaysMin,
        loanContext.creditLineSummary.loanDisbursementBusinessDaysMax))
    view!!.setMainButton(com.tortarix.common.R.string.common_done) {
      // A supplied completion callback takes precedence; otherwise navigation goes back to before
      // the flow's starting screen.
      if (loanContext.loanFlowCompletedCallback != null) {
        loanContext.loanFlowCompletedCallback.onLoanFlowCompleted()
      } else {
        navigatorWrapper.goBackBefore(loanContext.startingScreen)
      }
    }

    view!!.startImageIconAnimation()
    view!!.startConfetti()
  }

  /**
   * Returning true marks back as handled, so Done is the way out of this screen.
   */
  override fun handleBack() = true
}
