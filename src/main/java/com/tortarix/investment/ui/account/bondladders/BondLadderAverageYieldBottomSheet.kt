/*
 * Fills a bottom sheet that explains average ladder yield, for one of two screens.
 * setupViewForDashboard sets the current-ladder label and both yield values, and it shows the
 * fee-waiver notice when a usable one is given. setupViewForEditLadderLength sets a different
 * label and hides the additional-deposit and yields-guaranteed sections. averageYieldCurrent is
 * fixed at construction and both setups show it.
 */
package com.tortarix.investment.ui.account.bondladders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentBondLadderAverageYieldBottomSheetBinding
import com.tortarix.model.BondLadderFeeWavierNotice
import com.tortarix.text.MarkupText

class BondLadderAverageYieldBottomSheet
@JvmOverloads
constructor(
  val averageYieldCurrent: String,
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  val binding = InvestmentBondLadderAverageYieldBottomSheetBinding.inflate(
    LayoutInflater.from(context),
    this,
    true,
  )

  fun setupViewForDashboard(
    markupText: MarkupText,
    feeWavierNotice: BondLadderFeeWavierNotice?,
    averageYieldForAdditionalDeposits: String,
  ) {
    // The notice is shown only when it is non-null and both its header and subheader are
    // non-blank; otherwise its visibility stays as inflated.
    if (feeWavierNotice != null &&
      feeWavierNotice.header.isNotBlank() &&
      feeWavierNotice.subheader.isNotBlank()
    ) {
      setupBondLaddersFeeWaiverNotice(markupText, feeWavierNotice)
    }

    binding.apply {
      averageYieldForCurrentLadderLabel.text = (
        context.getString(R.string.investment_bond_ladder_dashboard_average_yield_tooltip_current_ladder_title)
      )
      averageYieldForCurrentLadder.text = averageYieldCurrent
      this.averageYieldForAdditionalDeposits.text = averageYieldForAdditionalDeposits
    }
  }

  // Does not set the additional-deposits value text and does not touch the fee-waiver notice.
  fun setupViewForEditLadderLength() {
    binding.apply {
      averageYieldForCurrentLadderLabel.text = context.getString(R.string.investment_bond_ladder_for_your_ladder)
      averageYieldForCurrentLadder.text = averageYieldCurrent
      averageYieldForAdditionalDepositsHeader.isVisible = false
      averageYieldForAdditionalDepositsDescription.isVisible = false
      areYieldsGuaranteedTitle.isVisible = false
      areYieldsGuaranteedDescription.isVisible = false
    }
  }

  private fun setupBondLaddersFeeWaiverNotice(textParser: MarkupText, bondLadderFeeWavierNotice: BondLadderFeeWavierNotice) {
    with(binding.bondLaddersPromotionalNoFeeNotice) {
      // A blank line joins the header and subheader, so "A" and "B" become "A\n\nB".
      val title = "${bondLadderFeeWavierNotice.header}\n\n${bondLadderFeeWavierNotice.subheader}"
      val body =
        textParser.parse(com.tortarix.common.R.string.common_bond_ladder_fee_wavier_support_page_linkout_annotated)
          .toSpannableString()
      setTextAndAction(body, title)
      isVisible = true
    }
  }
}
