/*
 * Shows a sheet that explains transfer timing, built from a TransferTimingDialogActionDetails.
 * `init` inflates the layout into this view and runs injection, then uses the injected themer and
 * publisher factory. Those uses must come after injection. `renderView` records a page view and
 * fills the fixed header, sub-header and footer. It rebuilds the content container from the
 * tooltip's sections, adding a header, a sub-header and, when a section has metadata, a bullet
 * list. Bullets with trailing CTA text become clickable markup that opens the item's URL through
 * the link launcher.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractTransferIntentActionDetails
import com.tortarix.navigation.CashPortal
import com.tortarix.text.getText
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferBetterTimingTransferContextBinding
import com.tortarix.views.setPaddingRes
import javax.inject.Inject

class BetterTimingTransferContextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.tortarix.core.R.attr.toolkitTextStyle,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    @Inject
    lateinit var markupText: MarkupText

    @Inject
    lateinit var linkLauncher: LinkLauncher

    @Inject
    lateinit var cashPortal: CashPortal

    @Inject
    lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var themer: Themer

    /**
     * Created once in `init` for page category "transfers" and page name "cash-transfer-timing",
     * so every page view from this view is reported under that page.
     */
    private var productMetricsPublisher: ProductMetricsPublisher

    var binding: TransferBetterTimingTransferContextBinding

    init {
        binding = TransferBetterTimingTransferContextBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Must run before the next two statements, because `themer` and
        // `productMetricsPublisherFactory` are lateinit and reading them before injection throws
        // `UninitializedPropertyAccessException`. When no injector is available, `fakeInject()` is
        // called instead.
        TransferComponentProvider.injector()?.inject(this) ?: fakeInject()

        setBackgroundColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurface, this))
        productMetricsPublisher =
            productMetricsPublisherFactory.create(PageCategory("transfers"), PageName("cash-transfer-timing"))
    }

    fun renderView(tooltip: AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails) {
        // Each call publishes a page view, so rendering the same view twice records two views.
        productMetricsPublisher.publishPageView(EventCustomProperties.with().context("transfer").build())
        binding.betterTimingTransferContextBulletListHeader.text = tooltip.header
        binding.betterTimingTransferContextBulletListSubHeader.text = tooltip.subHeader
        // Clears views from any earlier render so that re-rendering replaces sections instead of
        // appending duplicates.
        binding.betterTimingTransferContextContentContainer.removeAllViews()
        // Views are appended in section order as header, sub-header, then an optional bullet list.
        // For example, two sections where only the first has metadata add five views: header,
        // sub-header, list, header, sub-header.
        tooltip.sections.forEach { section ->
            // Append header
            val header = ToolkitTextView(context).apply {
                // The section header is padded top and bottom, while the sub-header and list below
                // are padded only at the bottom, so spacing between sections comes from the
                // header.
                setPaddingRes(
                    com.tortarix.core.R.dimen.contentPadding,
                    com.tortarix.core.R.dimen.xSmallPadding,
                    com.tortarix.core.R.dimen.contentPadding,
                    com.tortarix.core.R.dimen.xSmallPadding
                )
                text = section.header
                textStyle = TextStyle.DISPLAY_SMALL_SANS
            }
            binding.betterTimingTransferContextContentContainer.addView(header)
            // Append sub header
            val subHeader = ToolkitTextView(context).apply {
                setPaddingRes(
                    start = com.tortarix.core.R.dimen.contentPadding,
                    end = com.tortarix.core.R.dimen.contentPadding,
                    bottom = com.tortarix.core.R.dimen.xSmallPadding
                )
                text = section.subHeader
                textStyle = TextStyle.BODY
            }
            binding.betterTimingTransferContextContentContainer.addView(subHeader)
            // A section with empty metadata gets no bullet list, only its header and sub-header.
            if (section.metadata.isNotEmpty()) {
                // Append bullet list, if applicable
                val bulletList = ToolkitBulletList(context).apply {
                    setPaddingRes(
                        start = com.tortarix.core.R.dimen.contentPadding,
                        end = com.tortarix.core.R.dimen.contentPadding,
                        bottom = com.tortarix.core.R.dimen.xSmallPadding
                    )
                    val variant = ToolkitBulletListVariant.BODY
                    val items = section.metadata.map { metadatum ->
                        if (metadatum.trailingCtaText != null) {
                            val text = context.getText(
                                R.string.transfer_better_timing_transfer,
                                metadatum.content,
                                metadatum.trailingCtaText!!
                            )
                            val spannableTextBullet = markupText.parse(text)
                                .onClick("launchLink") { linkLauncher.launchLink(metadatum.ctaUrl!!) }
                                .toSpannableString()
                            ToolkitBulletList.ItemViewModel(spannableTextBullet)
                        } else {
                            // Without CTA text the bullet is the plain content, with no click
                            // handling.
                            ToolkitBulletList.ItemViewModel(metadatum.content)
                        }
                    }
                    viewModel = ToolkitBulletList.ViewModel(variant, items)
                }
                binding.betterTimingTransferContextContentContainer.addView(bulletList)
            }
        }
        // The footer is set after the sections. It replaces the previous footer text, like the
        // header and sub-header do.
        binding.betterTimingTransferContextBulletListFooter.text = tooltip.footer
    }
}
