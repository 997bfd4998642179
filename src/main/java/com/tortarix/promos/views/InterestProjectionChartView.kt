/*
 * Draws a two-bar comparison of interest earned in an external account versus an internal one,
 * with money and percent labels beside the bars. Callers pass rates, balance and names to
 * setAccountInfo, which stores them and then runs updateChart. updateChart sizes the external bar
 * against the layout's original height and fills the four text views. The constructor inflates the
 * layout and injects the formatter, and both must have happened before setAccountInfo is called.
 */
package com.tortarix.promos.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.promos.PromosComponentProvider
import com.tortarix.promos.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.views.bindView
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class InterestProjectionChartView : FrameLayout {
    var externalRate = BigDecimal.ZERO
    var internalRate = BigDecimal.ZERO
    var externalName: String = ""
    var internalName: String = ""
    var balance: BigDecimal = BigDecimal.ZERO
    /**
     * Height read from the external bar's layout params on the first chart update, kept so later
     * updates scale from that original height instead of from an already shrunk one.
     */
    private var externalBarFullHeight: Int? = null

    var externalBar by bindView<View>(R.id.external_account_bar)
    var internalBar by bindView<View>(R.id.internal_account_bar)
    var dividerLine by bindView<View>(R.id.divider_line)
    var externalValue by bindView<ToolkitTextView>(R.id.external_account_value)
    var internalValue by bindView<ToolkitTextView>(R.id.internal_account_value)
    var externalLabel by bindView<ToolkitTextView>(R.id.external_account_label)
    var internalLabel by bindView<ToolkitTextView>(R.id.internal_account_label)
    @Inject internal lateinit var moneyFormatter: MoneyFormatter

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attaching the inflated layout to this view is what lets the bound views below find their
        // ids.
        FrameLayout.inflate(context, R.layout.promos_interest_projection_chart, this)
        // If the injector is null, moneyFormatter stays unset and updateChart throws
        // UninitializedPropertyAccessException when it reads it.
        PromosComponentProvider.injector()?.inject(this)
    }

    fun setAccountInfo(
        externalRate: BigDecimal,
        internalRate: BigDecimal,
        balance: BigDecimal,
        externalName: String,
        internalName: String = "Northwind Cash Account",
        externalNameOnClick: () -> Unit,
        internalNameOnClick: () -> Unit
    ) {
        // Fields are assigned before updateChart runs because it reads these fields, not the
        // parameters; each call also replaces the label click listeners set by an earlier call.
        this.externalRate = externalRate
        this.internalRate = internalRate
        this.balance = balance
        this.externalName = externalName
        this.internalName = internalName
        externalLabel.setOnClickListener { externalNameOnClick() }
        internalLabel.setOnClickListener { internalNameOnClick() }

        updateChart()
    }

    private fun updateChart() {
        // Lower bound for the external bar's share of the full bar height.
        val minDividerHeightLimit = BigDecimal(0.06)
        // The quotient keeps externalRate's scale, so 0.5 / 4.0 gives 0.1 rather than 0.125 under
        // half-even rounding; a zero internalRate throws ArithmeticException.
        var relativeRate = externalRate.divide(internalRate, RoundingMode.HALF_EVEN)
        // Smaller ratios are raised to the limit, so 0.02 becomes 0.06 and the bar keeps at least
        // that share of the full height.
        relativeRate = maxOf(relativeRate, minDividerHeightLimit)

        // Set external account height percentage.
        val externalAccountBarParams = externalBar.layoutParams
        // Scales the height first found in the layout params and truncates, e.g. 200 px × 0.12 = 24
        // px.
        val fullHeight = externalBarFullHeight
            ?: externalAccountBarParams.height.also { externalBarFullHeight = it }
        externalAccountBarParams.height =
            (relativeRate.toDouble() * fullHeight).toInt()
        // Reassigning layoutParams makes the view request a new layout with the changed height.
        externalBar.layoutParams = externalAccountBarParams
        // Set external account dollar account projection.
        externalValue.text = context.getText(
            R.string.promos_interest_chart_external_value,
            moneyFormatter.money(externalRate * balance)
        )
        // Set internal account dollar account projection.
        internalValue.text = context.getText(
            R.string.promos_interest_chart_internal_value,
            moneyFormatter.money(internalRate * balance)
        )
        // Set text:  interest in external account.
        externalLabel.text = context.getText(
            R.string.promos_interest_chart_label,
            moneyFormatter.percentWithForcedTwoDecimal(externalRate),
            externalName
        )
        // Set text:  interest in our own account.
        internalLabel.text = context.getText(
            R.string.promos_interest_chart_label,
            moneyFormatter.percentWithForcedTwoDecimal(internalRate),
            internalName
        )
    }
}
