/*
 * A bottom-sheet view that explains blended SEC yield. It inflates its layout and fills the
 * description texts with parsed markup, where the tax bracket's display text is put into each
 * string. In each text, the "methodology" span opens one fixed methodology page through the
 * LinkLauncher. The overload that takes feeFreeStart first runs the four-argument setUpView and
 * then fills in and shows the fee badge. The "how much earned" section is toggled separately
 * through showHowMuchEarned and hideHowMuchEarned, in any order around setUpView.
 */
package com.tortarix.ui.investment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.CommonComponentProvider
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonSecYieldInfoBottomSheetBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.text.MarkupText
import com.tortarix.text.getText
import java.math.BigDecimal

class SecYieldInfoBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Inflating with attachToParent true makes the layout root a child of this FrameLayout; the
   * binding is public so callers can reach the sheet's views directly.
   */
  val binding = CommonSecYieldInfoBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // When injector() returns null, the elvis operator falls through to fakeInject() instead of
    // injecting.
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun showHowMuchEarned() {
    binding.run {
      howMuchEarnedSection.visibility = View.VISIBLE
    }
  }

  fun hideHowMuchEarned() {
    binding.run {
      howMuchEarnedSection.visibility = View.GONE
    }
  }

  /**
   * Only the first description's link calls onHyperlinkClick, and it runs before the link is
   * launched; the returns-since-inception link launches the same page without calling it.
   */
  fun setUpView(
    markupText: MarkupText,
    linkLauncher: LinkLauncher,
    taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
    totalReturnsSinceInception: BigDecimal?,
    onHyperlinkClick: () -> Unit = {},
  ) {
    binding.run {
      whatIsBlendedSecYieldDescription
        .text = markupText
        .parse(
          context.getText(
            R.string.common_edit_portfolio_sec_yield_bottom_sheet_what_is_blended_sec_yield_description,
            taxBracketCategoryCode.getDisplayText(context)
          )
        )
        .onClick("methodology") {
          onHyperlinkClick()
          linkLauncher.launchLink(
            BLENDED_SEC_YIELD_METHODOLOGY_URL
          )
        }.toSpannableString()

      // Only whether the amount is null matters here; its value is never shown. On null, the title
      // and details keep whatever visibility the layout or an earlier call left them with.
      if (totalReturnsSinceInception != null) {
        returnsSinceInceptionTitle.visibility = View.VISIBLE
        returnsSinceInceptionDetails.visibility = View.VISIBLE

        returnsSinceInceptionDetails
          .text = (markupText
            .parse(
              context.getText(
                R.string.common_return_since_inception_description,
                taxBracketCategoryCode.getDisplayText(context)
              )
            )
            .onClick("methodology") {
              linkLauncher.launchLink(BLENDED_SEC_YIELD_METHODOLOGY_URL)
            }.toSpannableString()
          )
      }
    }
  }

  /**
   * The delegated call leaves out onHyperlinkClick, so the methodology link here runs the default
   * empty callback.
   */
  fun setUpView(
    markupText: MarkupText,
    linkLauncher: LinkLauncher,
    feeFreeStart: String,
    taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
    totalReturnsSinceInception: BigDecimal?
  ) {
    // This must run first so that the shared descriptions are set before the badge is filled in.
    setUpView(markupText, linkLauncher, taxBracketCategoryCode, totalReturnsSinceInception)

    binding.run {
      noManagementFeeBadge
        .text = context.getString(R.string.common_sec_yield_bottom_sheet_managed_free, feeFreeStart)
    }

    binding.noManagementFeeBadge.visibility = View.VISIBLE
  }

  companion object {
    private const val BLENDED_SEC_YIELD_METHODOLOGY_URL =
      "https://research.investing.example/whitepapers/automated-bond-portfolio/"
  }
}
