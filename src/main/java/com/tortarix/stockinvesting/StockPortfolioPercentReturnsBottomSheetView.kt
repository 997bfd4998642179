/*
 * Shows a bottom sheet with a portfolio's two percent returns: the money-weighted return as a
 * coloured value, and the time-weighted return inside an info notice that has a learn-more action.
 * The view inflates its layout and gets its four helpers in init. A caller must then call
 * setUpView, which fills the value text and gives the list the notice whose text formatNoticeText
 * builds.
 */
package com.tortarix.stockinvesting

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.model.StockPortfolioInvestmentSummary
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.stockinvesting.databinding.StockPortfolioPercentReturnsBottomSheetBinding
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import java.math.BigDecimal
import javax.inject.Inject
import com.tortarix.colorsystem.R as ColorR
import com.tortarix.common.R as CommonR

/**
 * Page opened by the notice's learn-more action, after the listener has been told of the click.
 */
const val LEARN_MORE_URL = "https://help.example/hc/en-us/articles/209353386"

@Mockable
open class StockPortfolioPercentReturnsBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Declared before init, so the layout is inflated and attached to this view before injection
   * runs and before setUpView touches the child views.
   */
  val binding = StockPortfolioPercentReturnsBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // setUpView and formatNoticeText later read the lateinit helpers below, so any helper that
    // neither branch assigns will throw on first use.
    val component = StockInvestingComponentProvider.injector()
    if (component != null) {
      component.inject(this)
    } else {
      fakeInject()
    }
  }

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var themer: Themer

  fun setUpView(
    performanceSummary: StockPortfolioInvestmentSummary,
    listener: StockPortfolioPercentReturnsBottomSheetListener
  ) {
    // A missing return counts as zero, so it is formatted as a zero percent and drawn in the
    // primary colour.
    val moneyWeightedReturn = performanceSummary.moneyWeightedReturn ?: BigDecimal.ZERO
    val moneyWeightedReturnText = SpannableString(moneyFormatter.signedPercentUpToTwoDecimals(moneyWeightedReturn))
    // The span covers the whole string. Only a return above zero gets the positive colour, while
    // zero and negative returns keep the primary colour.
    moneyWeightedReturnText.setSpan(
      ForegroundColorSpan(
        if (moneyWeightedReturn.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
          themer.getColor(ColorR.attr.colorToolkitContentPositive, this)
        } else {
          themer.getColor(ColorR.attr.colorToolkitContentPrimary, this)
        }
      ),
      0,
      moneyWeightedReturnText.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.moneyWeightedReturnValue.text = moneyWeightedReturnText

    val timeWeightedReturn = performanceSummary.timeWeightedReturn ?: BigDecimal.ZERO
    // The action label and the text passed to the listener come from the same string resource. The
    // listener is called before the link opens.
    val notice = ToolkitListItemViewModel.Notice(
      formatNoticeText(timeWeightedReturn),
      ToolkitNoticeView.Level.INFO,
      ToolkitNoticeView.Action(
        text = context.getString(CommonR.string.common_learn_more),
        onClick = {
          listener.onLearnMoreClicked(context.getString(CommonR.string.common_learn_more))
          linkLauncher.launchLink(LEARN_MORE_URL)
        }
      )
    )
    // The notice list is given exactly one item, the time-weighted notice.
    binding.timeWeightedReturnNoticeContainerList.adapter.replaceAll(listOf(notice))
  }

  /**
   * Builds the notice body in this order: the parsed markup title, a space, the signed
   * time-weighted percent coloured by the same above-zero rule, a newline, the plain description,
   * and then two newlines.
   */
  fun formatNoticeText(timeWeightedReturn: BigDecimal) = SpannableStringBuilder().apply {
    append(markupText.parse(context.getText(R.string.stock_portfolio_performance_percent_returns_tooltip_time_weighted_return)).toSpannableString())
    append(" ")
    val returnText = SpannableString(moneyFormatter.signedPercentUpToTwoDecimals(timeWeightedReturn))
    returnText.setSpan(
      ForegroundColorSpan(
        if (timeWeightedReturn.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
          // The label is needed because a bare this here would be the SpannableStringBuilder
          // receiver of apply, not the view.
          themer.getColor(ColorR.attr.colorToolkitContentPositive, this@StockPortfolioPercentReturnsBottomSheetView)
        } else {
          themer.getColor(ColorR.attr.colorToolkitContentPrimary, this@StockPortfolioPercentReturnsBottomSheetView)
        }
      ),
      0,
      returnText.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    append(returnText)
    append("\n")
    append(context.getString(R.string.stock_portfolio_performance_percent_returns_tooltip_time_weighted_return_description))
    append("\n\n")
  }

  /**
   * The host implements this to hear about learn-more taps, and it receives the action's label
   * text.
   */
  interface StockPortfolioPercentReturnsBottomSheetListener {
    fun onLearnMoreClicked(clickText: String)
  }
}
