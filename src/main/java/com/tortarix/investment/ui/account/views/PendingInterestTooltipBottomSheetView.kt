/*
 * A vertical bottom sheet that lists tax-savings tooltip sections. Dependencies are injected in
 * the init block, and fakeInject runs instead when no injector is available. setUpView turns each
 * tooltip into a TooltipSectionView, adding an optional link when both link fields are present,
 * appends it to the container and hides the referral button. Each section view is an anonymous
 * subclass that recolours its body text from the theme.
 */
package com.tortarix.investment.ui.account.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.databinding.InvestmentDividendsEarnedToolipBottomSheetBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.model.TaxSavingsTooltipSection
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.TooltipSectionView
import javax.inject.Inject

@Mockable
open class PendingInterestTooltipBottomSheetView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  @Inject lateinit var themer: Themer
  @Inject internal lateinit var linkLauncher: LinkLauncher

  val binding = InvestmentDividendsEarnedToolipBottomSheetBinding.inflate(
    LayoutInflater.from(context),
    this,
    true,
  )

  // Because this is a getter, each read builds a new view, which matters since a view that already
  // has a parent cannot be added to a second container.
  val tooltipSectionView: TooltipSectionView
    get() = object : TooltipSectionView(context) {
      override fun setBodyText(bodyText: String) {
        super.setBodyText(bodyText)
        // The colour is applied after super.setBodyText, so it replaces whatever colour the parent
        // setter may have set, and it needs themer to be initialised by then.
        body.textColor = (
          themer.getColor(
            com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary,
            this,
          )
        )
      }
    }

  init {
    // When injector() gives null, the whole safe-call expression is null and the elvis operator
    // runs fakeInject.
    InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
    orientation = VERTICAL
  }

  // Sections are appended without clearing the container, so a second call adds duplicates, and an
  // empty list adds nothing but still hides referCta.
  fun setUpView(tooltips: List<TaxSavingsTooltipSection>) {
    tooltips.forEach {
      binding.tooltipSectionContainer.addView(setLinksForSectionContent(it))
    }
    binding.referCta.visibility = GONE
  }

  private fun setLinksForSectionContent(tooltip: TaxSavingsTooltipSection): TooltipSectionView {
    return tooltipSectionView.initContent(tooltip.header, tooltip.body).apply {
      // A link is added only when both the text and the URL are non-null, and the !! operators
      // restate that check. The URL is read again when the link is tapped, not when the sheet is
      // built.
      if (tooltip.linkText != null && tooltip.linkUrl != null) {
        setToolkitCtaLink(
          buttonLabel = tooltip.linkText!!,
          callback = { linkLauncher.launchLink(tooltip.linkUrl!!) },
        )
      }
    }
  }
}
