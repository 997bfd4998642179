/*
 * Renders one bond ladder activity entry as a header plus a summary list, inside a FrameLayout
 * that inflates its binding into itself at construction. Callers pick one of three setUpView
 * overloads by the data they hold: coupon details, maturity details, or a list of deposited
 * positions. Each overload replaces the list's view model wholesale, so the last call wins. Money
 * and percent text goes through the injected MoneyFormatter.
 */
package com.tortarix.investment.ui.account.bondladders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.common.R
import com.tortarix.investment.databinding.InvestmentBondLadderActivitySummaryBinding
import com.tortarix.model.AbstractDepositPosition
import com.tortarix.model.BondCouponDetails
import com.tortarix.model.BondMaturityDetails
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.addAnnotation
import com.tortarix.theme.getColorFromAttrRes

class BondLadderActivitySummaryView @JvmOverloads constructor(
  val moneyFormatter: MoneyFormatter,
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToParent set to true, so the layout's views are children of this view as
   * soon as construction finishes.
   */
  val binding = InvestmentBondLadderActivitySummaryBinding.inflate(LayoutInflater.from(context), this, true)

  fun setUpView(couponDetails: BondCouponDetails) {
    binding.activityHeaderPrimary.text = couponDetails.header
    // The same formatted string is both the text and the annotation target, so the
    // positive-content colour covers the whole amount.
    val couponReceivedFormatted = moneyFormatter.moneyWithCentsAndSign(couponDetails.couponReceived)

    // Three rows without dividers: coupon received, annual coupon rate, and CUSIP, which shows
    // "--" when couponDetails.cusip is null.
    binding.activitySummaryList.viewModel = (
      ToolkitSummaryList.ViewModel(
        items = listOf(
          ToolkitSummaryList.ItemViewModel(
            name = resources.getString(
              R.string.common_bond_ladder_activity_bottom_sheet_coupon_received,
            ),
            value = couponReceivedFormatted.addAnnotation(
              targetSubstring = couponReceivedFormatted,
              key = AnnotationKey.TEXT_COLOR,
              value = AnnotationValue.Color(
                context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentPositive),
              ),
            ),
          ),
          ToolkitSummaryList.ItemViewModel(
            name = resources.getString(
              R.string.common_bond_ladder_activity_bottom_sheet_annual_coupon_rate,
            ),
            value = moneyFormatter.percentUpToTwoDecimalsOrUnknown(couponDetails.annualCouponRate),
          ),
          ToolkitSummaryList.ItemViewModel(
            name = resources.getString(R.string.common_bond_ladder_activity_bottom_sheet_cusip),
            value = couponDetails.cusip ?: "--",
          ),
        ),
        variant = ToolkitSummaryListVariant.BODY,
        showDividers = false,
      )
    )
  }

  fun setUpView(maturityDetails: BondMaturityDetails) {
    binding.activityHeaderPrimary.text = maturityDetails.header
    // Two rows, face value and CUSIP; this overload leaves the secondary header and the transfer
    // label untouched.
    binding.activitySummaryList.viewModel = (
      ToolkitSummaryList.ViewModel(
        items = listOf(
          ToolkitSummaryList.ItemViewModel(
            resources.getString(R.string.common_bond_ladder_activity_bottom_sheet_face_value),
            moneyFormatter.moneyWithCentsOrUnknown(maturityDetails.faceValue),
          ),
          ToolkitSummaryList.ItemViewModel(
            resources.getString(R.string.common_bond_ladder_activity_bottom_sheet_cusip),
            maturityDetails.cusip.toString(),
          ),
        ),
        variant = ToolkitSummaryListVariant.BODY,
        showDividers = false,
      )
    )
  }

  fun setUpView(depositPositions: List<AbstractDepositPosition>) {
    binding.activityHeaderPrimary.text = (
      context.getString(com.tortarix.investment.R.string.investment_bond_ladder_dashboard_activity_feed_treasury)
    )
    binding.activityHeaderSecondary.text = (
      context.getString(com.tortarix.investment.R.string.investment_bond_ladder_dashboard_activity_feed_face_value)
    )
    // Only this overload makes the transferred-positions label and divider visible, and no
    // overload hides them again, so they stay shown if the view is reused after this call.
    binding.positionsTransferredLabel.isVisible = true
    binding.accountTransferActivityDivider.isVisible = true

    // One row per position, with dividers; an empty list gives an empty summary. The when is used
    // as a value without else, so a new AbstractDepositPosition subtype must be handled here
    // before the code compiles; default-empty and equity positions show a dash.
    binding.activitySummaryList.viewModel = (
      ToolkitSummaryList.ViewModel(
        items = depositPositions.map { position ->
          val treasuryName = when (position) {
            is AbstractDepositPosition.TreasuryDepositPosition -> position.name
            is AbstractDepositPosition.CashDepositPosition -> context.getString(
              com.tortarix.investment.R.string.investment_bond_ladder_dashboard_activity_feed_cash,
            )
            is AbstractDepositPosition.DefaultEmptyAbstractDepositPosition,
            is AbstractDepositPosition.EquityDepositPosition,
            -> context.getString(R.string.common_dash_dash)
          }

          // A non-null quantity goes through moneyWithCents, while a null quantity shows the dash
          // resource.
          ToolkitSummaryList.ItemViewModel(
            name = treasuryName,

            value = position.quantity?.let(moneyFormatter::moneyWithCents) ?: context.getString(R.string.common_dash_dash),
          )
        },
        variant = ToolkitSummaryListVariant.BODY,
        showDividers = true,
      )
    )
  }
}
