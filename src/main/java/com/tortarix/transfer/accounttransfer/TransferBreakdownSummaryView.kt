/*
 * Renders the breakdown summary of an account transfer. It shows the amount being transferred, the
 * full account value when only part is moved, a row each for the keep, sell-and-reinvest and cash
 * shares, and a notice for holdings left behind. setBreakdown reads all of this from the
 * recommendation group summary in the transfer context, and each optional block appears only when
 * its value is strictly positive or the transfer is partial. Taps on the keep and sell rows and
 * the notice's action call back into the owning screen, which forwards them to the journey. The
 * companion percent formatter is shared with SellDetailsView.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.transfer.getLeaveBehindInvestments
import com.tortarix.model.transfer.getRecommendationGroupSummary
import com.tortarix.model.transfer.sumLeaveBehindInvestments
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferBreakdownSummaryBinding
import com.tortarix.views.fromHtml
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class TransferBreakdownSummaryView(
  context: Context,
  private val screen: TransferBreakdownSummaryScreen,
) :
  FrameLayout(context) {

  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var moneyformatter: MoneyFormatter

  val binding =
    TransferBreakdownSummaryBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Injection happens at construction, so moneyformatter is ready before the screen calls
    // setBreakdown. The keep and sell click listeners are attached once here, not on each render.
    TransferComponentProvider.injector()?.inject(this)
    binding.percentKeep.setOnClickListener { clickKeepDetails() }
    binding.percentSell.setOnClickListener { clickSellDetails() }
  }

  /**
   * Each optional block is switched to VISIBLE only when its condition holds, and this method
   * never sets a view back to hidden.
   */
  fun setBreakdown(transferContext: AccountTransferContext) {
    // Requires currentTransferRecommendations to be non-null, because the !! throws otherwise.
    val recommendationGroupSummary =
      (
        transferContext.currentTransferRecommendations!!
      ).getRecommendationGroupSummary()
    val percentBreakdown = recommendationGroupSummary.recommendationPercentBreakdown

    binding.breakdownIntro.text = context.getString(R.string.transfer_breakdown_summary_intro)
    binding.transferBalance.text =
      moneyformatter.money(recommendationGroupSummary.totalCategory.transfer)
    // For a partial transfer, the full market value is shown next to the smaller transfer total.
    if (!recommendationGroupSummary.isFullQuantityTransfer) {
      binding.fullAccountBalance.text =
        context.getString(
          R.string.transfer_breakdown_summary_full_account_total,
          moneyformatter.money(recommendationGroupSummary.totalCategory.market)
        )
      binding.fullAccountBalance.visibility = VISIBLE
    }
    // Ratios are fractions of one. A keep ratio of 0.3 goes to percentNoDecimal, while 0.004
    // becomes "&lt;1%", which is then placed into the string resource before fromHtml.
    if (percentBreakdown.keepRatio.isStrictlyPositive()) {
      binding.percentKeep.text = fromHtml(context.getString(
        R.string.transfer_breakdown_summary_keep,
        addInequalitySymbolToPercentsLessThanOneOrMoreThanNinetyNine(
          percentBreakdown.keepRatio,
          moneyformatter,
        ),
      )
      )
      binding.percentKeep.visibility = VISIBLE
    }
    if (percentBreakdown.sellAndReinvestRatio.isStrictlyPositive()) {
      binding.percentSell.text = fromHtml(
        context.getString(
          R.string.transfer_breakdown_summary_sell,
          addInequalitySymbolToPercentsLessThanOneOrMoreThanNinetyNine(
            percentBreakdown.sellAndReinvestRatio,
            moneyformatter,
          ),
        ),
      )
      binding.percentSell.visibility = VISIBLE
    }
    // The cash row fills the percentInvest view, so the cash share is shown as money to invest.
    if (percentBreakdown.cashRatio.isStrictlyPositive()) {
      binding.percentInvest.text = fromHtml(
        context.getString(
          R.string.transfer_breakdown_summary_cash,
          addInequalitySymbolToPercentsLessThanOneOrMoreThanNinetyNine(
            percentBreakdown.cashRatio,
            moneyformatter,
          ),
        ),
      )
      binding.percentInvest.visibility = VISIBLE
    }
    // The notice shows, with cents, the summed value of the investments left behind, and its
    // action runs clickLeaveDetails.
    if (percentBreakdown.leaveRatio.isStrictlyPositive()) {
      binding.partialTransferNotice.setTextAndAction(context.getString(
        R.string.transfer_breakdown_summary_leave,
        moneyformatter.moneyWithCents(
          recommendationGroupSummary.recommendationsByCategory.getLeaveBehindInvestments()
            .sumLeaveBehindInvestments(),
        ),
      ),
        action = ToolkitNoticeView.Action(
          context.getString(R.string.transfer_breakdown_summary_leave_action_text),
          true,
          { clickLeaveDetails() },
        ),
      )
      binding.partialTransferNotice.visibility = VISIBLE
    }
  }

  /**
   * These handlers only delegate to the screen: keep and sell are wired in init, and leave is
   * wired through the notice action.
   */
  fun clickKeepDetails() {
    screen.goToKeepDetails()
  }

  fun clickSellDetails() {
    screen.goToSellDetails()
  }

  fun clickLeaveDetails() {
    screen.goToLeaveDetails()
  }

  companion object {
    // Formats the ratio as a whole percent, showing "<1%" (HTML-escaped) near zero and ">99%" near full.
    fun addInequalitySymbolToPercentsLessThanOneOrMoreThanNinetyNine(
      ratio: BigDecimal,
      moneyFormatter: MoneyFormatter,
    ): String {
      // Ratios are fractions of one. For example, 0.005 gives "&lt;1%", 0.995 gives ">99%", and
      // 0.5 goes to the formatter. Both 0 and 0.01 give "&lt;1%". Any value from 0.99 up to 100
      // gives ">99%". Negative values and values above 100 go to the formatter. The summary rows
      // pass the result through fromHtml.
      return when {
        // Kotlin's comparison operators on BigDecimal use compareTo, so scale is ignored and 0.010
        // counts as equal to 0.01 here.
        ratio >= BigDecimal.ZERO && ratio <= BigDecimal.valueOf(0.01) -> "&lt;1%"
        ratio <= BigDecimal(100) && ratio >= BigDecimal.valueOf(0.99) -> ">99%"
        else -> moneyFormatter.percentNoDecimal(ratio)
      }
    }
  }
}
