/*
 * Fills the loan repayment success screen when it subscribes: toolbar title, check icon, headline,
 * description and a done button, then starts the icon animation and confetti. The done button ends
 * the flow using the constructor's LoanContext or the injected navigatorWrapper.
 */
package com.tortarix.loan

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.ui.SuccessScreen
import com.tortarix.ui.SuccessView
import com.tortarix.ui.loan.LoanContext
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject

@Mockable
open class LoanRepaymentSuccessScreen(
    private val loanContext: LoanContext,
) : SuccessScreen() {
    @Inject
    lateinit var navigatorWrapper: NavigatorWrapper

    override fun createView(context: Context): SuccessView {
        // Injects navigatorWrapper before the view is built; the field is lateinit, so it has to
        // be set before the done button can fall back to it.
        LoanComponentProvider.injector()?.inject(this)
        return super.createView(context)
    }

    override fun onSubscribe(context: Context) {
        super.onSubscribe(context)
        toolbarHelper.setTitle(com.tortarix.common.R.string.common_repay_credit)
        view!!.setImageIcon(MulticolorDrawable(com.tortarix.common.R.drawable.common_encircled_check_multicolor))
        view!!.setHeadline(R.string.loan_repay_credit_success_header)
        view!!.setDescription(R.string.loan_repay_credit_success_sub_header)
        view!!.setMainButton(com.tortarix.common.R.string.common_done) {
            // A completion callback on the context takes priority; only without one does the
            // button go back to before startingScreen.
            if (loanContext.loanFlowCompletedCallback != null) {
                loanContext.loanFlowCompletedCallback?.onLoanFlowCompleted()
            } else {
                navigatorWrapper.goBackBefore(loanContext.startingScreen)
            }
        }
        view!!.startImageIconAnimation()
        view!!.startConfetti()
    }

    /**
     * Returns true for every back press without acting on it.
     */
    override fun handleBack() = true
}
