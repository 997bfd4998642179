/*
 * Fills a bottom sheet describing one bond ladder rung group: a title with the rung count and
 * maturity range, an advisory fee line, an optional fee waiver notice, and a list of rungs with
 * their yield and maturity date. The constructor inflates the layout into this FrameLayout and
 * injects markupText. Callers then pass the group data to setUpView, which writes the binding's
 * views and hands the notice to a private helper.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.BondLadderFeeWavierNotice
import com.tortarix.model.BondLadderRungGroup
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupBondLadderRungGroupBottomSheetBinding
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getQuantityText
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.ui.investment.bondladder.formatBondLadderRungGroupMaturityRange

import java.math.BigDecimal

import javax.inject.Inject

class BondLadderRungGroupBottomSheet @JvmOverloads constructor(
  val moneyFormatter: MoneyFormatter,
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @Inject
  lateinit var markupText: MarkupText
  val binding: SignupBondLadderRungGroupBottomSheetBinding

  init {
    binding =
      SignupBondLadderRungGroupBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    // Injection runs after inflation; markupText is lateinit and is read only when a fee waiver
    // notice is shown, so it must be set before setUpView runs. If no injector is available,
    // fakeInject() is called instead.
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setUpView(
    rungGroup: BondLadderRungGroup,
    maturityMonthsForLongestRungInLadder: Int,
    advisoryFee: BigDecimal?,
    feeWavierNotice: BondLadderFeeWavierNotice?,
    clock: Clock
  ) {
    val rungCount = rungGroup.bondLadderRungs.size
    val rungGroupRange =
      formatBondLadderRungGroupMaturityRange(
        maturityMonthsForLongestRungInLadder,
        clock,
        rungGroup.earliestMaturityMonth,
        rungGroup.latestMaturityMonth,
        context
      )
    // rungCount is passed twice, once to pick the plural form and once as a format argument
    // alongside the range text.
    binding.rungGroupTitle.text =
      context.getQuantityText(
        R.plurals.signup_bond_ladder_rung_group_bottom_sheet_title,
        rungCount,
        rungCount,
        rungGroupRange
      )

    // A null fee shows the shared dash-dash placeholder instead of a percentage.
    val advisorFeeDisplay =
      advisoryFee?.let { moneyFormatter.percentWithForcedTwoDecimal(it) }
        ?: context.getString(com.tortarix.common.R.string.common_dash_dash)

    // The notice is set up only when both header and subheader are non-blank; otherwise its
    // visibility is left as the layout defines it.
    if (feeWavierNotice != null &&
      feeWavierNotice.header.isNotBlank() &&
      feeWavierNotice.subheader.isNotBlank()
    ) {
      setupBondLaddersFeeWaiverNotice(feeWavierNotice)
    }

    binding.rungGroupDescription.text =
      context.getString(
        R.string.signup_bond_ladder_rung_group_bottom_sheet_description,
        advisorFeeDisplay
      )

    // Each rung adds a Divider followed by its item, so three rungs give six list entries.
    val rungItems =
      rungGroup
        .bondLadderRungs
        .flatMap { rung ->
          listOf(
              ToolkitListItemViewModel.Divider,
              ToolkitListItemViewModel.ListItem(
                primaryContent = rung.name,
                primaryValue = rung.yieldToMaturity?.let {
                  // A rung without a yield gets a null primaryValue, so no value text is shown.
                  ToolkitListItemView.Value.Text(
                    context.getString(
                      R.string.signup_bond_ladder_rung_group_bottom_sheet_yield,
                      moneyFormatter.percentWithForcedTwoDecimal(rung.yieldToMaturity!!)
                    )
                  )
                },
                secondaryContent =
                  context.getString(
                    R.string.signup_bond_ladder_rung_group_bottom_sheet_maturity,
                    rung.maturityDate.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT)
                  )
              )
            )
        }
        .toList()

    // replaceAll swaps out any earlier items, so calling setUpView again rebuilds the list.
    binding.rungGroupList.adapter.replaceAll(rungItems)
  }

  private fun setupBondLaddersFeeWaiverNotice(feeWavierNotice: BondLadderFeeWavierNotice) {
    binding.bondLaddersPromotionalNoFeeNotice.apply {
      // The header and subheader are separated by a blank line.
      val noticeText = "${feeWavierNotice.header}\n\n${feeWavierNotice.subheader}"
      val actionText = markupText.parse(
        com.tortarix.common.R.string.common_bond_ladder_fee_wavier_support_page_linkout_annotated
      ).toSpannableString()
      setTextAndAction(actionText, noticeText)
    }
    binding.bondLaddersPromotionalNoFeeNotice.visibility = View.VISIBLE
  }
}
