/*
 * Fills a bottom-sheet view from one activity: headline, signed amount, local date and body, then
 * summary rows built from the first non-empty detail list. The formatter, clock and themer are
 * injected in init, by fakeInject when the component's injector is null, so setUpView relies on
 * them being set.
 */
package com.tortarix.investment.ui.account.bondladders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.colorsystem.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.databinding.InvestmentBondLadderAccountActivityBottomSheetBinding
import com.tortarix.model.Activity
import com.tortarix.numbers.isEqualToOrGreaterThanIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.LocalDate

@Mockable
class BondLadderAccountActivityBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Attaches the inflated layout as this view's child during construction.
   */
  val binding =
    InvestmentBondLadderAccountActivityBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    InvestmentComponentProvider.injector()?.inject(this)
      ?: fakeInject()
  }

  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var clock: Clock
  @Inject lateinit var themer: Themer

  /**
   * activity.date must be non-null or the !! below throws.
   */
  fun setUpView(activity: Activity) {
    binding.activityTitle.text = activity.headline

    val activityAmountTextView = binding.activityTransactionAmount
    // A null amount hides the row instead of showing an empty label.
    if (activity.transactionAmount != null) {
      activityAmountTextView.visibility = View.VISIBLE
      val formattedAmount = moneyFormatter.moneyWithCentsAndSign(activity.transactionAmount!!)
      activityAmountTextView.text = formattedAmount

      // Only non-negative amounts get the positive colour; -12.50 keeps the layout's default
      // colour.
      if (activity.transactionAmount!!.isEqualToOrGreaterThanIgnoringScale(BigDecimal.ZERO)) {
        activityAmountTextView.textColor = themer.getColor(R.attr.colorToolkitContentPositive, this)
      }
    } else {
      activityAmountTextView.visibility = View.GONE
    }

    // Converts to the device time zone before taking the date, so the day shown is the local one.
    binding.activityTransactionDate.text =
      clock.getTimeInLocalTimezone(activity.date!!).toLocalDate().displayLocalDate()

    binding.activityTransactionDetails.text = activity.body
    // Coupon details win over maturity details, which win over deposit positions; with all three
    // empty no row is added.
    if (activity.bondCouponDetailsList.isNotEmpty()) {
      activity.bondCouponDetailsList.forEach { bondCouponDetails ->
        val activitySummaryView = BondLadderActivitySummaryView(moneyFormatter, context).apply {
          setUpView(bondCouponDetails)
        }
        binding.activitySummaryListContainer.addView(activitySummaryView)
      }
      // Only the coupon branch shows the footer.
      binding.activityFooter.text =
        resources.getString(com.tortarix.common.R.string.common_bond_ladder_activity_bottom_sheet_coupon_footer)
      binding.activityFooter.visibility = View.VISIBLE
    } else if (activity.bondMaturityDetailsList.isNotEmpty()) {
      activity.bondMaturityDetailsList.forEach { bondMaturityDetails ->
        val activitySummaryView = BondLadderActivitySummaryView(moneyFormatter, context).apply {
          setUpView(bondMaturityDetails)
        }
        binding.activitySummaryListContainer.addView(activitySummaryView)
      }
    } else if (activity.depositPositions.isNotEmpty()) {
      val activitySummaryView = BondLadderActivitySummaryView(moneyFormatter, context).apply {
        setUpView(activity.depositPositions)
      }
      binding.activitySummaryListContainer.addView(activitySummaryView)
    }
  }

  private fun LocalDate.displayLocalDate() =
    toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_YEAR_FORMAT)
}
