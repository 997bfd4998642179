/*
 * Shows the projected financial aid for one college in three text views. Construction inflates the
 * layout and injects a money formatter and a markup parser, which setCollegeFinancialAidInfo then
 * uses to fill the views. A positive amount is shown both as a value line and inside a subtitle.
 * Any other amount swaps the subtitle for a zero-aid message and hides the pro tip.
 */
package com.tortarix.path.ui.collegerefresh

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.CollegeType
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class CollegeFinancialAidDetailsView(context: Context) : LinearLayout(context) {
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var markupText: MarkupText

  var financialAidValue by bindView<TextView>(R.id.financialAidValue)
  var financialAidInfo by bindView<TextView>(R.id.financialAidInfo)
  var financialAidProTip by bindView<TextView>(R.id.financialAidProTip)

  /**
   * Runs at construction, so the formatter and parser are ready before any
   * setCollegeFinancialAidInfo call, and the bound views resolve against the layout inflated here.
   */
  init {
    inflate(context, R.layout.path_college_financial_aid_details, this)
    // Without a component (e.g. in previews or tests) fall back to fake injection
    PathComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  open fun setCollegeFinancialAidInfo(
    financialAid: BigDecimal,
    collegeType: CollegeType,
    collegeName: String
  ) {
    // Example: 0 or a negative amount takes the else branch. 1500 is formatted once for the value
    // line and again for the subtitle, which also gets the year text of the college type and the
    // college name.
    if (financialAid.isStrictlyPositive) {
      financialAidValue.text = context.getString(
        R.string.path_college_financial_aid_value, moneyFormatter.money(financialAid)
      )
      financialAidInfo.text = markupText.parse(
        context.getText(
          R.string.path_college_financial_aid_subtitle,
          context.getText(collegeType.yearStringRes),
          moneyFormatter.money(financialAid),
          collegeName
        )
      ).toSpannableString()
    } else {
      // The zero-aid text takes only the college name, and financialAidValue is not written in
      // this branch.
      financialAidInfo.text = markupText.parse(
        context.getText(
          R.string.path_college_financial_aid_zero,
          collegeName
        )
      ).toSpannableString()
      financialAidProTip.visibility = GONE
    }
  }
}
