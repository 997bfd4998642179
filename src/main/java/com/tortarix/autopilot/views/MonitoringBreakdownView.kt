/*
 * A RelativeLayout that inflates its own layout, gets a money formatter, themer and animator
 * injected, and shows a balance breakdown from an AutopilotSteadyStateViewModel.
 * setBalanceThresholds is the main entry point. It stores the model and listeners, writes the
 * formatted amounts, and picks the heading and the pending-transfer info affordance from the
 * transfer state. It then hides the pending rows when there is nothing pending and fills the
 * description text. maybeShowTransferUpdateInfo and maybeShowTransferDescription both write the
 * same description view, so whichever runs last decides what shows. Injection in init must come
 * before setBalanceThresholds, which reads the lateinit moneyFormatter.
 */
package com.tortarix.autopilot.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateViewModel
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AutopilotTransferStateCode
import com.tortarix.numbers.isZero
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.DateFormat
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class MonitoringBreakdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Each of these is bound by id to a child of the layout inflated in init.
     */
    var excessCashBreakdown: ToolkitTextView by bindView(R.id.excessCashBreakdown)
    var pendingTransfers: ToolkitTextView by bindView(R.id.pendingTransfers)
    var sourceBalanceAmount: ToolkitTextView by bindView(R.id.sourceBalanceAmount)
    var pendingTransfersAmount: ToolkitTextView by bindView(R.id.pendingTransfersAmount)
    var thresholdAmount: ToolkitTextView by bindView(R.id.thresholdAmount)
    var extraCashAmount: ToolkitTextView by bindView(R.id.extraCashAmount)
    var transferDescriptionText: ToolkitTextView by bindView(R.id.transferDescriptionText)
    /**
     * The property name differs from the layout id it binds to, actionButton.
     */
    var stateActionButton: ToolkitButtonView by bindView(R.id.actionButton)

    @Inject
    lateinit var animator: Blend

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var themer: Themer

    /**
     * Set only by setBalanceThresholds, so it stays null until the first call.
     */
    var viewModel: AutopilotSteadyStateViewModel? = null
        private set

    var listeners: MonitoringViewListeners? = null
        private set

    init {
        // Inflating into this view first lets the bindView ids resolve against its children.
        inflate(context, R.layout.autopilot_monitoring_breakdown_view, this)

        // When injector() returns null, fakeInject() is called in its place.
        AutopilotComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    /**
     * Every call overwrites all texts, visibilities, icons and click handlers, so the view can be
     * rebound to a new model.
     */
    fun setBalanceThresholds(
        viewModel: AutopilotSteadyStateViewModel,
        listeners: MonitoringViewListeners
    ) {
        this.viewModel = viewModel
        this.listeners = listeners
        sourceBalanceAmount.text =
            moneyFormatter.moneyWithCentsOrUnknown(viewModel.sourceAccountBalance)
        thresholdAmount.text =
            moneyFormatter.moneyWithCentsOrUnknown(viewModel.sourceAccountThreshold)
        extraCashAmount.text =
            moneyFormatter.moneyWithCentsOrUnknown(viewModel.availableToTransfer)
        pendingTransfersAmount.text =
            moneyFormatter.moneyWithCentsOrUnknown(viewModel.pendingTransfers)
        // The lambda captures this call's listeners, so new listeners take effect only after
        // another call.
        stateActionButton.setOnClickListener { listeners.stateActionButtonListener() }

        // Example: balanceAsOf is set and the state is TRANSFER_POSTED, so the heading shows the
        // month and day. If balanceAsOf is set but the state is anything else, the else branch
        // shows the undated heading and the info icon.
        if (viewModel.balanceAsOf != null &&
            (
            viewModel.transferState.code == AutopilotTransferStateCode.TRANSFER_INITIATED ||
                viewModel.transferState.code == AutopilotTransferStateCode.TRANSFER_POSTED)
        ) {
            excessCashBreakdown.text = context.getString(
                R.string.autopilot_current_excess_cash_breakdown_as_of,
                viewModel.balanceAsOf.toString(DateFormat.MONTH_NAME_DAY_FORMAT)
            )
            // The icon and click handler are cleared explicitly so ones left by an earlier call in
            // the other branch do not persist.
            pendingTransfers.trailingIcon = null
            pendingTransfers.setOnClickListener(null)
        } else {
            excessCashBreakdown.textRes = R.string.autopilot_current_excess_cash_breakdown
            pendingTransfers.trailingIcon = (
                SingleColorDrawable(
                    com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_subtext_inline_singlecolor
                )
            )
            pendingTransfers.setOnClickListener { listeners.pendingTransferListener() }
        }

        // Example: pendingTransfers is zero or null, so both the label and the amount are GONE.
        // Any non-zero value shows both.
        if (viewModel.pendingTransfers != null && !viewModel.pendingTransfers.isZero()) {
            pendingTransfers.visibility = VISIBLE
            pendingTransfersAmount.visibility = VISIBLE
        } else {
            pendingTransfers.visibility = GONE
            pendingTransfersAmount.visibility = GONE
        }

        // This runs last, so the description shows the autopilot info message, not the transfer
        // sub-header.
        maybeShowTransferUpdateInfo(viewModel)
    }

    /**
     * The view is hidden when there is no info, so a message from an earlier model does not
     * linger.
     */
    fun maybeShowTransferUpdateInfo(viewModel: AutopilotSteadyStateViewModel) {
        if (viewModel.autopilotInfo != null) {
            transferDescriptionText.visibility = VISIBLE
            transferDescriptionText.text = viewModel.autopilotInfo.message
        } else {
            transferDescriptionText.visibility = GONE
        }
    }

    @Suppress("LongReturnCount")
    fun maybeShowTransferDescription(viewModel: AutopilotSteadyStateViewModel) {
        if (viewModel.transferState.subHeader != null) {
            transferDescriptionText.visibility = VISIBLE
            transferDescriptionText.text = viewModel.transferState.subHeader
            return
        }

        if (viewModel.autopilotInfo != null) {
            transferDescriptionText.visibility = VISIBLE
            transferDescriptionText.text = viewModel.autopilotInfo.message
            return
        }
        transferDescriptionText.visibility = GONE
    }

    /**
     * Returns whatever the button's own maybeShowActionButton reports for this state code.
     */
    fun maybeShowStateActionButton(code: AutopilotTransferStateCode): Boolean {
        return stateActionButton.maybeShowActionButton(code)
    }
}
