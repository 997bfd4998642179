/*
 * Inflates its loan-details layout into itself and shows a financial-aid amount, formatted by an
 * injected MoneyFormatter, in one text view; setCollegeLoanInfo relies on that injection, done at
 * construction outside the layout editor.
 */
package com.tortarix.path.ui.collegerefresh

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class CollegeLoanDetailsView(context: Context) : LinearLayout(context) {

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    var loanValue: TextView by bindView<TextView>(R.id.loanValue)
    var loanDescription: TextView by bindView<TextView>(R.id.loanDescription)

    init {
        LinearLayout.inflate(context, R.layout.path_college_loan_details, this)
        if(!isInEditMode) {
            // With a null injector nothing is injected, and a later read of the lateinit
            // moneyFormatter throws.
            PathComponentProvider.injector()?.inject(this)
        }
    }

    open fun setCollegeLoanInfo(
        financialAid: BigDecimal
    ) {
        loanValue.text = resources.getString(
            R.string.path_college_financial_aid_value,
            moneyFormatter.money(financialAid)
        )
    }
}
