/*
 * Displays a tax breakdown as six money amounts taken from a TlhData, each formatted with cents.
 * Three rows show long-term, short-term and gross harvested losses, and three show the matching
 * realized gains. The constructor inflates the layout and then injects the formatter, so
 * setTaxesSavedBreakdown depends on both steps having run.
 */
package com.tortarix.investment.ui.account

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class TaxesSavedBreakdownView(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  /**
   * lateinit: reading it before injection sets it throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  var longTermTaxesHarvestedAmount: ToolkitTextView by bindView(R.id.longTermTaxesHarvestedAmount)
  var shortTermTaxesHarvestedAmount: ToolkitTextView by bindView(R.id.shortTermTaxesHarvestedAmount)
  var grossTaxesHarvestedAmount: ToolkitTextView by bindView(R.id.grossTaxesHarvestedAmount)

  var longTermRealizedGainsAmount: ToolkitTextView by bindView(R.id.longTermRealizedGainsAmount)
  var shortTermRealizedGainsAmount: ToolkitTextView by bindView(R.id.shortTermRealizedGainsAmount)
  var grossRealizedGainsAmount: ToolkitTextView by bindView(R.id.grossRealizedGainsAmount)

  init {
    // The layout is inflated into this view first, so the ids bound above exist as children when
    // the fields are read.
    View.inflate(context, R.layout.investment_taxes_saved_breakdown, this)
    // If the provider yields no injector, fakeInject() is called instead.
    InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setTaxesSavedBreakdown(tlhData: TlhData) {
    longTermTaxesHarvestedAmount.text = moneyFormatter.moneyWithCents(tlhData.longTermLoss)
    shortTermTaxesHarvestedAmount.text = moneyFormatter.moneyWithCents(tlhData.shortTermLoss)
    // The gross rows show realizedLoss and realizedGain as given; they are not summed from the
    // long-term and short-term values.
    grossTaxesHarvestedAmount.text = moneyFormatter.moneyWithCents(tlhData.realizedLoss)
    longTermRealizedGainsAmount.text = moneyFormatter.moneyWithCents(tlhData.longTermGain)
    shortTermRealizedGainsAmount.text = moneyFormatter.moneyWithCents(tlhData.shortTermGain)
    grossRealizedGainsAmount.text = moneyFormatter.moneyWithCents(tlhData.realizedGain)
  }
}
