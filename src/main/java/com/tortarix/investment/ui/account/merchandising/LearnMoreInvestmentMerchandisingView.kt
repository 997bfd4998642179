/*
 * Shows the learn-more investment merchandising content and forwards the primary button tap to its
 * screen. Construction inflates the layout, then requests member injection, then wires the button.
 * setTextMarkup formats the advisory fee as a percentage, places it into a string resource, parses
 * that as markup and shows it in introText. It relies on the injected fields, so it must run only
 * after injection.
 */
package com.tortarix.investment.ui.account.merchandising

import android.content.Context
import android.view.View
import android.widget.TextView

import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.investment.R
import com.tortarix.magellan.BaseScreenView
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TortarixConstants
import com.tortarix.text.getText
import com.tortarix.views.bindView

import javax.inject.Inject

@Mockable
public open class LearnMoreInvestmentMerchandisingView(
  context: Context,
) : BaseScreenView<LearnMoreInvestmentMerchandisingScreen>(context) {
  /**
   * Both bound views come from the inflated layout, so they can be used only after the inflate
   * call in init.
   */
  public var learnMoreInvestmentMerchandisingConfirm: ToolkitBottomButtonsView by
      bindView(R.id.learnMoreInvestmentMerchandisingConfirm)

  public var introText: TextView by bindView(R.id.introText)

  @Inject
  public lateinit var animator: JavaBlend

  @Inject
  public lateinit var markupText: MarkupText

  @Inject
  public lateinit var moneyFormatter: MoneyFormatter

  init {
    View.inflate(context, R.layout.investment_learn_more_investment_merchandising, this)

    // Skips injection in the layout editor preview. If injector() returns null, the safe call also
    // skips injection and leaves the lateinit fields unset.
    if (!isInEditMode) {
      InvestmentComponentProvider.injector()?.inject(this)
    }

    // Wired after inflation because the button only exists once the layout has been inflated.
    learnMoreInvestmentMerchandisingConfirm.setPrimaryOnClickListener { confirmButton() }
  }

  public fun confirmButton() {
    screen.confirmButton()
  }

  /**
   * Reads the moneyFormatter and markupText fields, so calling this before injection throws
   * UninitializedPropertyAccessException.
   */
  public fun setTextMarkup() {
    introText.text = markupText.parse(context.getText(R.string.investment_learn_more_investment_permanent_merchandising_content, moneyFormatter.percentWithForcedTwoDecimal(TortarixConstants.TORTARIX_INVESTMENT_ADVISORY_FEE))).toSpannableString()
  }
}
