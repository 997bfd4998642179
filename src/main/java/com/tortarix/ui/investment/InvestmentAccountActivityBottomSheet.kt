/*
 * A scrolling bottom-sheet view that shows one account Activity. It inflates its layout binding
 * when constructed and gets its clock, money formatter and themer injected in init. setUpView then
 * fills in the title, the signed amount, the local date, the body and an optional trade-info list.
 */
package com.tortarix.ui.investment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView

import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.colorsystem.R
import com.tortarix.common.databinding.CommonInvestmentAccountActivityBottomSheetBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.Activity
import com.tortarix.numbers.isEqualToOrGreaterThanIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.ui.investment.extensions.mapToListItems

import java.math.BigDecimal

import javax.inject.Inject

@Mockable
open class InvestmentAccountActivityBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {

  @Inject
  lateinit var clock: Clock

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var themer: Themer

  val binding = CommonInvestmentAccountActivityBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Falls back to fakeInject() when CommonComponentProvider has no injector; reading a lateinit
    // field before either one fills it throws.
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  open fun setUpView(
    activity: Activity,
    isBondLadderTransaction: Boolean,
  ) {
    binding.activityTitle.text = activity.headline

    binding.activityTransactionAmount.apply {
      if (activity.transactionAmount != null) {
        visibility = VISIBLE
        text = moneyFormatter.moneyWithCentsAndSign(activity.transactionAmount!!)
        // Amounts of zero or more get the positive colour, and the comparison ignores scale, so
        // 0.00 counts as zero; negative amounts keep the view's existing colour.
        if (activity.transactionAmount!!.isEqualToOrGreaterThanIgnoringScale(BigDecimal.ZERO)) {
          textColor = themer.getColor(R.attr.colorToolkitContentPositive, this@InvestmentAccountActivityBottomSheet)
        }
      } else {
        visibility = GONE
      }
    }
    // activity.date must be non-null here, or the assertion throws; the instant is shifted to the
    // local timezone before its date is taken.
    binding.activityTransactionDate.text =
        clock.getTimeInLocalTimezone(activity.date!!).toLocalDate().toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_YEAR_FORMAT)

    binding.activityTransactionDetails.text = activity.body

    // A null trade list and an empty one are treated alike: both hide the section and skip the
    // adapter update.
    val hasTradeInfo = !activity.tradeInfo.isNullOrEmpty()
    binding.activityTradingInfoSection.visibility = if (hasTradeInfo) VISIBLE else GONE

    if (hasTradeInfo) {
      binding.activityTradeInfo.adapter.replaceAll(
          activity.tradeInfo.mapToListItems(resources, moneyFormatter, false, isBondLadderTransaction))
    }
  }
}
