/*
 * Shows one external account transaction in a card: the constructor inflates the layout and asks
 * the linking injector for a MoneyFormatter, then setTransaction copies the transaction's logo,
 * account name, amount, date and memo into the bound child views. Calls to setTransaction rely on
 * both constructor steps having run, since it reads the bound views and the injected formatter.
 */
package com.tortarix.linking.ui.transactionlabeling

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.model.ExternalAccountTransactionView
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextFormat
import com.tortarix.time.DateFormat
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class TransactionDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    var institutionLogo by bindView<ToolkitMulticolorImageView>(R.id.institutionLogo)
    var accountName by bindView<TextView>(R.id.accountName)
    var amount by bindView<TextView>(R.id.amount)
    var date by bindView<TextView>(R.id.date)
    var description by bindView<TextView>(R.id.description)

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    init {
        inflate(context, R.layout.linking_transaction_details_view, this)
        // When injector() yields null nothing is injected, so moneyFormatter must be set some
        // other way before setTransaction runs, or reading the lateinit field throws.
        LinkingComponentProvider.injector()?.inject(this)
    }

    fun setTransaction(transaction: ExternalAccountTransactionView) {
        institutionLogo.imageDrawable = transaction.institutionLogoIdentifier.getLogoDrawable()
        // Both the account name and the memo pass through TextFormat.capitalize before display,
        // while the amount and date use the money and date formatters.
        accountName.text = TextFormat.capitalize(transaction.externalAccountDisplayName)
        amount.text = moneyFormatter.moneyWithCents(transaction.amount)
        date.text = transaction.transactionDate.toString(DateFormat.MONTH_NAME_DAY_YEAR_FORMAT)
        description.text = TextFormat.capitalize(transaction.memo)
    }
}
