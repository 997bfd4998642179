/*
 * Shows a horizontal row that summarizes a scheduled amount moving into or out of an account. The
 * init block injects the money formatter, inflates the row layout into this view, and sets its
 * layout params, orientation and padding. Each setter then fills the bound title and body text
 * views. The setters need moneyFormatter to have been injected, so they cannot work in the layout
 * editor, where injection is skipped.
 */
package com.tortarix.ui.account

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.R
import com.tortarix.views.bindView
import com.tortarix.views.setPadding
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class AccountValueSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var titleView: TextView by bindView(R.id.title)
    var bodyView: TextView by bindView(R.id.body)

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    init {
        // The layout editor skips dependency injection, so moneyFormatter stays uninitialized
        // there.
        if (!isInEditMode) {
            UiToolkitComponentProvider.injector()?.inject(this)
        }
        inflate(context, R.layout.ui_toolkit_scheduled_amount_item, this)
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL
        setPadding(com.tortarix.core.R.dimen.mediumPadding)
    }

    fun setEscrowInAmount(amount: BigDecimal) {
        // The formatted amount becomes the title string's format argument, and the body string
        // takes no arguments.
        titleView.text = resources.getString(R.string.ui_toolkit_investment_scheduled_title, moneyFormatter.money(amount))
        bodyView.text = resources.getString(R.string.ui_toolkit_investment_scheduled_body)
    }

    fun setEscrowOutAmount(amount: BigDecimal) {
        titleView.text = resources.getString(R.string.ui_toolkit_withdrawal_scheduled_title, moneyFormatter.money(amount))
        bodyView.text = resources.getString(R.string.ui_toolkit_withdrawal_scheduled_body)
    }
}
