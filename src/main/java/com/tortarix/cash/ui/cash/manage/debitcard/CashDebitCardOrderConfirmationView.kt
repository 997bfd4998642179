/*
 * Shows a debit card order confirmation screen. Construction injects dependencies and inflates the
 * layout; setUp then fills in the multi-line mailing address and the description and wires two
 * buttons. The order button only calls the caller's callback. The update-address button publishes
 * an ops event and then opens a settings page in the logged-in web experience. Loading state from
 * LoadingStateDisplayer appears only on the order button, so the caller drives it.
 */
package com.tortarix.cash.ui.cash.manage.debitcard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.DomesticAddress
import com.tortarix.model.utils.DomesticAddressUtil
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView
import com.tortarix.views.LoadingStateDisplayer
import com.tortarix.views.bindView
import javax.inject.Inject

class CashDebitCardOrderConfirmationView : LinearLayout, LoadingStateDisplayer {

    @Inject lateinit var laboratory: Laboratory
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var linkLauncher: LinkLauncher

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
        super(context, attrs, defStyle) {

        val injector = CashComponentProvider.injector()
        // A null injector skips injection, leaving the three lateinit fields unset.
        injector?.inject(this)

        // Inflating with this view as root adds the layout's views as children, which the id-bound
        // properties below rely on.
        inflate(context, R.layout.cash_debit_card_order_confirmation, this)
    }

    var mailingAddress by bindView<ToolkitTextView>(R.id.mailingAddress)
    var orderCard by bindView<ToolkitLoadingButtonView>(R.id.orderCard)
    var updateAddress by bindView<ToolkitButtonView>(R.id.updateAddress)
    var orderCardDescription by bindView<ToolkitTextView>(R.id.orderCardDescription)

    /**
     * Call this after construction; each call replaces both click listeners rather than adding to
     * them.
     */
    fun setUp(
        address: DomesticAddress,
        orderDebitCard: () -> Unit
    ) {
        mailingAddress.text = DomesticAddressUtil.toMultiLineAddress(address)
        orderCard.setOnClickListener { orderDebitCard() }
        updateAddress.setOnClickListener {
            opsMetricsPublisher.publishEvent(
                "fast-cash", "debit-card-order-information-update"
            )
            linkLauncher.launchLinkToLoggedInWebExperience(ACCOUNT_OWNER_SETTINGS)
        }
        orderCardDescription.text = context.getString(
            R.string.cash_debit_card_virtual_card_confirmation_description,
        )
    }

    override fun showLoading() {
        orderCard.showLoading()
    }

    override fun hideLoading() {
        orderCard.hideLoading()
    }
}
