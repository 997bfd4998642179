/*
 * Lets the user review and edit two money figures held by a cash-drag journey, the total cash and
 * the emergency fund amount, and either save them back or leave unchanged. onCreate copies both
 * journey values into working and temporary fields and must run before onShow, which reads them.
 * Each edit dialog writes keystrokes into a temporary field; on dismiss the temporary value
 * becomes the working value, the labels and remaining cash are redrawn and the confirm button is
 * re-evaluated. The primary button publishes a click metric comparing working values to the
 * journey, writes them back and goes back; the secondary button goes back without writing.
 */
package com.tortarix.promos

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.promos.databinding.PromosCashDragAssumptionsBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.views.EditMoneyDialog
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class CashDragAssumptionsStep(val journey: CashDragJourney) :
    Step<PromosCashDragAssumptionsBinding>(PromosCashDragAssumptionsBinding::inflate) {

    @Inject internal lateinit var moneyFormatter: MoneyFormatter
    @Inject internal lateinit var toaster: Toaster
    @Inject internal lateinit var linkLauncher: LinkLauncher
    @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

    val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())

    /**
     * Working values shown on screen; the journey keeps the originals until updateStoredValues
     * copies these over them.
     */
    lateinit var cashBalance: BigDecimal
    lateinit var emergencyAmount: BigDecimal
    /**
     * Hold the value typed in an open dialog; they only reach the working fields when the dialog
     * is dismissed.
     */
    lateinit var tempCashBalance: BigDecimal
    lateinit var tempEmergencyAmount: BigDecimal
    lateinit var productMetricsPublisher: ProductMetricsPublisher

    override fun onCreate(context: Context) {
        // If the injector is null, the injected fields stay unset and the factory access below
        // throws.
        PromosComponentProvider.injector()?.inject(this)
        // The journey must already hold both amounts, otherwise the non-null assertions throw
        // here.
        tempCashBalance = journey.totalCash!!
        tempEmergencyAmount = journey.emergencyFundAmount!!
        cashBalance = journey.totalCash!!
        emergencyAmount = journey.emergencyFundAmount!!
        productMetricsPublisher =
            productMetricsPublisherFactory.create(PageCategory("cash-drag"), PageName("assumptions"))
    }

    override fun onShow(
        context: Context,
        binding: PromosCashDragAssumptionsBinding
    ) {
        // On first show working values equal the journey values, so this leaves the confirm button
        // disabled.
        maybeEnableConfirmButton(binding)
        productMetricsPublisher.publishPageView()

        // The first figure is a sixth of the journey's fund, divided at the fund's own scale with
        // half-even rounding: 6000 gives 1000, 100 gives 17. It reads the journey, so later edits
        // do not change this text.
        binding.assumptionsFiguringOutBody.text = context.getString(
            R.string.promos_assumptions_figure_out_body,
            moneyFormatter.money(journey.emergencyFundAmount!! / BigDecimal(6)),
            moneyFormatter.money(journey.emergencyFundAmount!!)
        )

        binding.assumptionsCashBalance.text = moneyFormatter.money(journey.totalCash!!)
        binding.assumptionsCashBalance.setOnClickListener { view ->
            dialogComponent.showDialog(
                EditMoneyDialog
                    .with()
                    .onCancelListener { tempCashBalance = cashBalance }
                    .onDismissListener { updateCashBalance(binding) }
                    .initMoney(cashBalance)
                    .maxMoney(BigDecimal(10_000_000_000))
                    .moneyValueListener(object : EditMoneyDialog.MoneyValueListener {
                        override fun valueChanged(value: BigDecimal) {
                            tempCashBalance = value
                        }
                    })
                    .build()
            )
        }

        binding.assumptionsEmergencyFund.text = moneyFormatter.money(emergencyAmount)
        binding.assumptionsEmergencyFund.setOnClickListener { view ->
            dialogComponent.showDialog(
                EditMoneyDialog
                    .with()
                    .onCancelListener { tempEmergencyAmount = emergencyAmount }
                    .onDismissListener { updateEmergencyAmount(binding) }
                    .initMoney(emergencyAmount)
                    .maxMoney(BigDecimal(10_000_000_000))
                    .moneyValueListener(object : EditMoneyDialog.MoneyValueListener {
                        override fun valueChanged(value: BigDecimal) {
                            tempEmergencyAmount = value
                        }
                    })
                    .build()
            )
        }

        // Can be negative: cash 5000 and emergency 8000 show -3000.
        binding.assumptionsRemainingCash.text = moneyFormatter.money(cashBalance - emergencyAmount)

        binding.cashDragAssumptionsBottomButtons.setPrimaryOnClickListener {
            // Saves before navigating so the journey holds the edited values when the previous
            // step reads it.
            updateStoredValues()
            journey.goBack()
        }
        binding.cashDragAssumptionsBottomButtons.setSecondaryOnClickListener {
            journey.goBack()
        }

        binding.assumptionsLearnMore.setOnClickListener { view ->
            linkLauncher.launchLink("https://www.savings.example/blog/your-high-yield-cash-account-shouldnt-be-your-only-savings-vehicle/")
        }
    }

    /**
     * Metric states must be computed before the journey is overwritten; reversing the order would
     * always report no_change.
     */
    fun updateStoredValues() {
        val cashBalanceMetricState = getUpgradedValueForMetricsPublishing(
            journey.totalCash!!,
            cashBalance
        )
        val cashSavingsMetricState = getUpgradedValueForMetricsPublishing(
            journey.emergencyFundAmount!!,
            emergencyAmount
        )
        productMetricsPublisher.publishClick(
            "save-changes-cash",
            "next",
            "",
            mapOf(
                "cash_balance" to cashBalanceMetricState,
                "cash_savings" to cashSavingsMetricState
            )
        )
        journey.totalCash = cashBalance
        journey.emergencyFundAmount = emergencyAmount
    }

    /**
     * Uses compareTo, so scale is ignored: 5.0 against 5.00 yields no_change.
     */
    private fun getUpgradedValueForMetricsPublishing(
        originalValue: BigDecimal,
        newValue: BigDecimal
    ): String {
        if (newValue > originalValue) {
            return "upgraded"
        } else if (newValue < originalValue) {
            return "downgraded"
        }
        return "no_change"
    }

    /**
     * Commits the dialog's temporary value and redraws both dependent labels.
     */
    fun updateEmergencyAmount(binding: PromosCashDragAssumptionsBinding) {
        emergencyAmount = tempEmergencyAmount
        binding.assumptionsEmergencyFund.text = moneyFormatter.money(emergencyAmount)
        binding.assumptionsRemainingCash.text = moneyFormatter.money(cashBalance - emergencyAmount)
        maybeEnableConfirmButton(binding)
    }

    fun updateCashBalance(binding: PromosCashDragAssumptionsBinding) {
        cashBalance = tempCashBalance
        binding.assumptionsCashBalance.text = moneyFormatter.money(cashBalance)
        binding.assumptionsRemainingCash.text = moneyFormatter.money(cashBalance - emergencyAmount)
        maybeEnableConfirmButton(binding)
    }

    fun maybeEnableConfirmButton(binding: PromosCashDragAssumptionsBinding) {
        binding.cashDragAssumptionsBottomButtons.setPrimaryButtonEnabled(
            this.shouldEnableConfirmButton()
        )
    }

    /**
     * Enabled only when at least one working value differs from the journey (ignoring scale) and
     * cash is strictly greater than the emergency amount. With journey cash 10000 and fund 3000,
     * changing the fund to 12000 differs but leaves the button disabled; equal cash and fund also
     * disable it.
     */
    private fun shouldEnableConfirmButton(): Boolean {
        if (!cashBalance.isNotEqualToIgnoringScale(journey.totalCash!!) &&
            !emergencyAmount.isNotEqualToIgnoringScale(journey.emergencyFundAmount!!)
        ) {
            return false
        }

        if (cashBalance.isGreaterThanIgnoringScale(emergencyAmount)) {
            return true
        }

        return false
    }
}
