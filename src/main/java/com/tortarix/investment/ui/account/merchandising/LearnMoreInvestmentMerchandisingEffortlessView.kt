/*
 * Builds the effortless learn-more view. It inflates its layout, fills the injected fields when
 * not in edit mode, and sends the bottom primary button to the owning screen. setTextMarkup later
 * writes two fee texts, each formatted with the advisory fee as a two-decimal percent, and makes
 * the "investingGuide" span in the first text call back to the screen.
 */
package com.tortarix.investment.ui.account.merchandising

import android.content.Context
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.investment.R
import com.tortarix.magellan.BaseScreenView
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TortarixConstants
import com.tortarix.text.getText
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class LearnMoreInvestmentMerchandisingEffortlessView(context: Context)
  : BaseScreenView<LearnMoreInvestmentMerchandisingEffortlessScreen>(context) {

  var learnMoreInvestmentMerchandisingConfirm: ToolkitBottomButtonsView by bindView(R.id.learnMoreInvestmentMerchandisingEffortlessConfirm)

  var investingGuideText: ToolkitTextView by bindView(R.id.learnMoreInvestmentMerchandisingEffortInvestingGuide)

  var learnMoreEffortlessMinimizeFees: ToolkitTextView by bindView(R.id.learnMoreEffortlessMinimizeFees)

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var animator: JavaBlend

  init {
    inflate(context, R.layout.investment_learn_more_investment_merchandising_effortless, this)
    // Edit mode skips injection, so the lateinit fields stay unset and setTextMarkup must not run
    // there.
    if (!isInEditMode) {
      InvestmentComponentProvider.injector()?.inject(this)
    }

    learnMoreInvestmentMerchandisingConfirm.setPrimaryOnClickListener({ confirmButton() })
  }

  /**
   * Forwards to the screen property, so a screen must be attached when the button is clicked.
   */
  fun confirmButton() {
    screen.confirmButton()
  }

  fun setTextMarkup() {

    // Only this string goes through markupText, which turns the span tagged "investingGuide" into
    // a clickable link; the fee text below is set as the plain formatted string.
    investingGuideText.text = (
      markupText.parse(
        context.getText(R.string.investment_learn_more_investment_merchandising_effortless_investment_guide,
          moneyFormatter.percentWithForcedTwoDecimal(TortarixConstants.TORTARIX_INVESTMENT_ADVISORY_FEE)))
        .onClick("investingGuide", { screen.confirmInvestingGuide() })
        .toSpannableString()
    )

    learnMoreEffortlessMinimizeFees.text = (
      context.getText(
        R.string.investment_learn_more_investment_merchandising_effortless_minimize_fees_body,
        moneyFormatter.percentWithForcedTwoDecimal(TortarixConstants.TORTARIX_INVESTMENT_ADVISORY_FEE)
      )
    )
  }
}
