/*
 * Shows the debit upgrade offer as a scrollable merchandising sheet. On construction it injects
 * its helpers and inflates its layout, then callers fill it through setCallOut and
 * setGreenDotDisclosure and wire it by assigning eventHandler. Clicks on the activate, close,
 * intro and learn-more views, and on a link in the disclosure header, go to whatever handler is
 * set at the moment of the click. The intro view's height gives the sheet's peek height, and the
 * two loading methods fade between the activate buttons and a spinner.
 */
package com.tortarix.v1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import com.tortarix.CashMerchandisingComponentProvider
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cash.DebitUpgradeMerchandiseEventHandler
import com.tortarix.cashmerchandising.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.DebitFeaturesTakeoverGroup
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.ui.disclosure.GreenDotDisclosureSection
import com.tortarix.ui.merchandising.MerchandisingSheet
import com.tortarix.views.bindView
import javax.inject.Inject

/**
 * View for the initial takeover part of the upgrade to debit feature.
 */
@Mockable
open class DebitUpgradeMerchandiseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr), MerchandisingSheet {

    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var markupText: MarkupText

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var blend: JavaBlend

    var debitUpgradeIntro by bindView<View>(R.id.debitUpgradeIntro)
    var debitUpgradeBody by bindView<View>(R.id.debitUpgradeBody)
    var debitUpgradeDismiss by bindView<View>(R.id.debitUpgradeMerchClose)
    var debitUpgradeActivate by bindView<ToolkitBottomButtonsView>(R.id.debitUpgradeMerchActivate)
    var debitUpgradeActivateLoading by bindView<ProgressBar>(R.id.debitUpgradeActivateLoading)
    var debitUpgradeLearnMore by bindView<ToolkitTextView>(R.id.debitUpgradeLearnMoreCta)
    var debitMerchandisingApy by bindView<ToolkitTextView>(R.id.debitMerchandisingApy)
    var debitMerchandisingAtm by bindView<ToolkitTextView>(R.id.debitMerchandisingAtm)
    var debitMerchDisclosureHeader by bindView<ToolkitTextView>(R.id.debitMerchDisclosureHeader)
    var disclosureContainer by bindView<ViewGroup>(R.id.disclosureContainer)

    var eventHandler: DebitUpgradeMerchandiseEventHandler? = null
        set(value) {
            field = value
            debitUpgradeActivate.setPrimaryOnClickListener {
                eventHandler?.onActivateButtonClicked()
            }
            debitUpgradeDismiss.setOnClickListener {
                eventHandler?.onCloseButtonClicked()
            }
            debitUpgradeIntro.setOnClickListener {
                eventHandler?.onExpandClicked()
            }
            debitUpgradeLearnMore.setOnClickListener {
                eventHandler?.onLearnMoreButtonClicked()
            }
        }

    init {
        // If the provider has no injector, fakeInject runs instead. This comes before inflate so
        // the lateinit helpers are set before any later method uses them.
        CashMerchandisingComponentProvider.injector()?.inject(this) ?: fakeInject()
        // The layout is inflated into this view, so the bindView properties can only be resolved
        // after this line.
        inflate(context, R.layout.cash_merchandising_debit_upgrade_merchandise, this)
    }

    override val peekHeight: Int get() {
        // Reads the measured height, which is 0 until the intro view has been laid out.
        return debitUpgradeIntro.height
    }

    fun setCallOut(debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup) {
        // The interest rate is formatted as a percent that always shows two decimals, then placed
        // into the feature string.
        debitMerchandisingApy.text = context.getText(R.string.cash_merchandising_debit_upgrade_merchandise_features_1, moneyFormatter.percentWithForcedTwoDecimal(debitFeaturesTakeoverGroup.tortarixInterestRate))
        debitMerchandisingAtm.text = context.getText(R.string.cash_merchandising_debit_upgrade_merchandise_features_3, moneyFormatter.number(debitFeaturesTakeoverGroup.numFreeAtms))
    }

    fun setGreenDotDisclosure(disclosureSection: GreenDotDisclosureSection) {
        // Only the span marked "greenDotId" in the header markup is clickable. It calls
        // eventHandler at tap time, so a handler assigned after this call still receives the tap.
        debitMerchDisclosureHeader.text = markupText.parse(R.string.cash_merchandising_debit_merchandise_disclosure_header).onClick("greenDotId") { eventHandler?.onGreenDotExplanationClicked() }.toSpannableString()
        // Clearing first means a repeated call replaces the section instead of adding a second
        // one.
        disclosureContainer.removeAllViews()
        disclosureContainer.addView(disclosureSection.view)
    }

    fun showActivateLoading() {
        // The button is disabled first so taps are ignored while the spinner shows.
        // hideActivateLoading re-enables it and reverses the fade.
        debitUpgradeActivate.isEnabled = false
        blend.fadeOutThenFadeIn(debitUpgradeActivate, debitUpgradeActivateLoading)
    }

    fun hideActivateLoading() {
        debitUpgradeActivate.isEnabled = true
        blend.fadeOutThenFadeIn(debitUpgradeActivateLoading, debitUpgradeActivate)
    }
}
