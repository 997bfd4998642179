/*
 * Builds a scrollable explanation of how a managed portfolio is allocated, choosing which sections
 * to show from the account subtype and portfolio flavor given at construction. Dependencies are
 * filled in first because the init block uses them at once to build tappable text. Taxable
 * accounts get a tax-efficiency section with a link. The flavor then picks either the white-paper
 * help text or the SRI section with SRI-specific risk and fee wording. Each link tap publishes an
 * ops metrics event before opening its page.
 */
package com.tortarix.ui.signup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import com.tortarix.CommonComponentProvider
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonAssetAllocationMethodologyInformationBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.account.isTaxable
import com.tortarix.text.MarkupText
import javax.inject.Inject

/**
 * Flavor and subtype are fixed at construction, so the visible sections are decided once in init
 * and never recomputed.
 */
class AssetAllocationMethodologyView @JvmOverloads constructor(
    context: Context,
    val portfolioFlavor: ManagedPortfolioFlavor,
    val accountSubtype: AccountSubtype,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var markupText: MarkupText
    @Inject
    lateinit var linkLauncher: LinkLauncher
    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    /**
     * Declared before the init block, so this initializer runs first and init can use binding.
     * Inflating with attachToRoot true makes the layout this ScrollView's child right away.
     */
    val binding = CommonAssetAllocationMethodologyInformationBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Injection has to come before anything below reads markupText, linkLauncher or
     * opsMetricsPublisher.
     */
    init {
        // Without a component the dependencies are filled in by fake injection
        CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
        // Both tax views get an explicit visibility in each branch, so the result does not rely on
        // the layout's default.
        if (accountSubtype.isTaxable()) {
            binding.lowTaxTitle.visibility = View.VISIBLE
            binding.lowTaxesDescription.visibility = View.VISIBLE
            // onClick attaches the handler to the part of the parsed text named strategyLink. A
            // tap logs the event with type tlh and then opens the article.
            binding.lowTaxesDescription.text =
                markupText.parse(R.string.common_investment_methodology_tax_efficiency)
                    .onClick("strategyLink") {
                        opsMetricsPublisher.publishEventWithPayload(
                            "why-this-portfolio",
                            "why-this-portfolio-classic",
                            mapOf("action" to "tap", "type" to "tlh")
                        )
                        linkLauncher.launchLink(
                            "https://blog.brand.example/how-tlh-pays-for-itself/"
                        )
                    }
                    .toSpannableString()
        } else {
            binding.lowTaxTitle.visibility = View.GONE
            binding.lowTaxesDescription.visibility = View.GONE
        }
        // BOND, CORE, the two CORE_DI variants, CUSTOM and the enum default all share the classic
        // white-paper text and hide the SRI views. SRI does the reverse and also swaps in its own
        // risk and low-fee texts.
        when (portfolioFlavor) {
            ManagedPortfolioFlavor.BOND,
            ManagedPortfolioFlavor.CORE,
            ManagedPortfolioFlavor.CORE_DI,
            ManagedPortfolioFlavor.CORE_DI_RP,
            ManagedPortfolioFlavor.CUSTOM,
            ManagedPortfolioFlavor.ENUM_DEFAULT_VALUE -> {
                binding.investmentMethodologyHelpText.text =
                    markupText.parse(R.string.common_investment_methodology_white_paper_link)
                        .onClick("whitePaperUrl") {
                            opsMetricsPublisher.publishEventWithPayload(
                                "why-this-portfolio",
                                "why-this-portfolio-classic",
                                mapOf("action" to "tap", "type" to "white-paper")
                            )
                            linkLauncher.launchLink(
                                "https://research.brand.example/whitepapers/investment-methodology/"
                            )
                        }
                        .toSpannableString()
                binding.investmentMethodologyHelpText.visibility = View.VISIBLE
                binding.sriTitle.visibility = View.GONE
                binding.sriDescription.visibility = View.GONE
            }
            ManagedPortfolioFlavor.SRI -> {
                val helpCenterLink =
                    markupText.parse(R.string.common_investment_methodology_sri_description)
                        .onClick("helpCenterLink") {
                            opsMetricsPublisher.publishEventWithPayload(
                                "why-this-portfolio",
                                "why-this-portfolio-sri",
                                mapOf("action" to "tap", "type" to "help-center")
                            )
                            linkLauncher.launchLink(
                                "https://support.brand.example/hc/en-us/articles/4404757658004"
                            )
                        }.toSpannableString()
                binding.investmentMethodologyHelpText.visibility = View.GONE
                binding.sriTitle.visibility = View.VISIBLE
                binding.sriDescription.visibility = View.VISIBLE
                binding.sriDescription.text = helpCenterLink
                // Only the SRI branch sets the risk and low-fee texts; every other flavor keeps
                // what the layout supplies.
                binding.riskDescription.text = context.getString(R.string.common_investment_methodology_risk_description_sri)
                binding.lowFeesDescription.text = context.getString(R.string.common_investment_methodology_low_fee_sri)
            }
            ManagedPortfolioFlavor.CONCENTRATED_DI -> {
                // Constructing the view with CONCENTRATED_DI throws IllegalStateException from
                // init.
                error("This code was added for the hackathon and is not supported yet")
            }
            else -> Unit
        }
    }
}
