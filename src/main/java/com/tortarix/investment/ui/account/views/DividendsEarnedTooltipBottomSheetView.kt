/*
 * Builds a vertical bottom sheet that lists tax-savings tooltip sections above a refer button. On
 * construction it inflates its binding into itself, then injects its dependencies from the
 * investment component, or through fakeInject when no component is available. setUpView must then
 * be called. It adds one fresh TooltipSectionView per section, makes each section link publish a
 * metrics event before opening its URL, and either hides the refer button or wires it to the
 * supplied action.
 */
package com.tortarix.investment.ui.account.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.colorsystem.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.databinding.InvestmentDividendsEarnedToolipBottomSheetBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.TaxSavingsTooltipSection
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.TooltipSectionView
import javax.inject.Inject

@Mockable
open class DividendsEarnedTooltipBottomSheetView : LinearLayout {
    @Inject
    internal lateinit var linkLauncher: LinkLauncher

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var markupText: MarkupText

    @Inject
    internal lateinit var animator: Blend

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    internal lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    internal lateinit var moneyFormatter: MoneyFormatter

    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Falls back to fake injection when no investment component is available
        InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
        orientation = VERTICAL
    }

    val binding =
        InvestmentDividendsEarnedToolipBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)

    /**
     * The getter builds a new view on every access, so each read yields a distinct child; this
     * lets one child be added per tooltip. It reads the outer themer, so injection must finish
     * before any body text is set.
     */
    val tooltipSectionView: TooltipSectionView
        get() =
            object : TooltipSectionView(context) {
                // Body text is drawn in the primary content color
                override fun setBodyText(bodyText: String) {
                    super.setBodyText(bodyText)
                    body.textColor = (
                        this@DividendsEarnedTooltipBottomSheetView.themer.getColor(R.attr.colorToolkitContentPrimary, this))
                }
            }

    fun setUpView(
        tooltips: List<TaxSavingsTooltipSection>,
        isBondPortfolio: Boolean,
        shareAction: () -> Unit
    ) {
        // Sections are appended in list order after any existing children. An empty list adds
        // nothing.
        tooltips.forEach { tooltip ->
            binding.tooltipSectionContainer.addView(setLinksForSectionContent(tooltip))
        }
        // For a bond portfolio the refer button is removed from layout. Otherwise it stays visible
        // and tapping it calls shareAction.
        if (isBondPortfolio) {
            binding.referCta.visibility = View.GONE
        } else {
            binding.referCta.setOnClickListener { shareAction.invoke() }
        }
    }

    private fun setLinksForSectionContent(tooltip: TaxSavingsTooltipSection): TooltipSectionView {
        val tooltipView = tooltipSectionView.initContent(tooltip.header, tooltip.body)
        // A link is added only when both linkText and linkUrl are non-null. If either is null, the
        // section shows only its header and body.
        if (tooltip.linkText != null && tooltip.linkUrl != null) {
            tooltipView.setToolkitCtaLink(tooltip.linkText!!) {
                // The tap event is published before the link launches. Its payload records the
                // tapped section's header, link text and URL.
                opsMetricsPublisher.publishEventWithPayload(
                    "growth",
                    "investing-tax-summary",
                    WebStandardPayload(
                        "investing-tax-summary-link",
                        "tap",
                        mapOf(
                            "sectionHeader" to tooltip.header,
                            "linkText" to tooltip.linkText,
                            "linkUrl" to tooltip.linkUrl)))
                linkLauncher.launchLink(tooltip.linkUrl!!)
            }
        }
        return tooltipView
    }
}
