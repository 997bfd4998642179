/*
 * A custom FrameLayout that shows the details of one bond ladder holding: its name, maturity date,
 * a tappable term-definitions section, an optional notice that interest can't be calculated, and a
 * summary list of money, yield, coupon and identifier rows. The constructor inflates the layout
 * and fills the injected formatter, clipboard, toaster, link launcher and themer, so setUpView is
 * usable only once construction has finished. setUpView first reduces the holding's interest
 * breakdown to a private InterestEarnedProgressViewModel, whose visibility decides whether the
 * interest rows and the notice appear. It then builds the item list and hands it to the summary
 * list. Any missing value falls back to a dash string.
 */
package com.tortarix.investment.ui.account.bondladders

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.basis.ui.lists.ToolkitSummaryList.ActionAccessory
import com.tortarix.basis.ui.lists.ToolkitSummaryList.ItemViewModel
import com.tortarix.basis.ui.lists.ToolkitSummaryList.ViewModel
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentBondLadderHoldingBinding
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.model.AbstractBondLadderHoldingInterestBreakdown.BondLadderHoldingInterestBreakdown
import com.tortarix.model.AbstractBondLadderHoldingInterestBreakdown.DefaultEmptyAbstractBondLadderHoldingInterestBreakdown
import com.tortarix.model.AbstractBondLadderHoldingInterestBreakdown.IncalculableBondLadderHoldingInterestBreakdown
import com.tortarix.model.AbstractYieldToMaturity.DefaultEmptyAbstractYieldToMaturity
import com.tortarix.model.AbstractYieldToMaturity.YieldToMaturityMaturing
import com.tortarix.model.AbstractYieldToMaturity.YieldToMaturityValue
import com.tortarix.model.BondLadderHolding
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import javax.inject.Inject
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.common.R as CommonR

class BondLadderHoldingView : FrameLayout {

  /**
   * Opened through the link launcher when the term-definitions section is tapped.
   */
  private val showTermDefinitionsLink = "https://support.example/hc/en-us/articles/24430910314516-Bond-Ladder-Key-Terms"

  val binding: InvestmentBondLadderHoldingBinding
  @Inject
  lateinit var moneyFormatter: MoneyFormatter
  @Inject
  lateinit var clipboardManager: ClipboardManager
  @Inject
  lateinit var toaster: Toaster
  @Inject
  lateinit var linkLauncher: LinkLauncher
  @Inject
  lateinit var laboratory: Laboratory
  @Inject
  lateinit var themer: Themer

  constructor(context: Context) : this(context, null, 0)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * Every constructor ends here. The binding is inflated with attachToParent true, so the layout
   * becomes this view's child. When the component provider has no injector, fakeInject fills the
   * lateinit fields instead.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    val inflater = LayoutInflater.from(context)
    binding = InvestmentBondLadderHoldingBinding.inflate(inflater, this, true)
    val injector = InvestmentComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      // No component available, fall back to fake injection
      fakeInject()
    }
  }

  /**
   * Can be called again for a new holding. Each call replaces the click listener, the notice
   * visibility and the summary list's view model rather than adding to them.
   */
  fun setUpView(holding: BondLadderHolding) {
    binding.holdingName.text = holding.displayName
    binding.holdingMaturityDate.text = context.getString(
      R.string.investment_bond_ladder_holdings_bottom_sheet_maturity_date,
      holding.maturityDate?.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT)
    )

    binding.showTermDefinitionsSection.setOnClickListener {
      linkLauncher.launchLink(showTermDefinitionsLink)
    }

    // The destructuring follows the data class's property order: earned, total at maturity, cost
    // basis, then visibility. Reordering those properties would silently swap the strings. For
    // example, an incalculable breakdown yields three nulls and INVALID. In that case the
    // cost-basis and interest rows show a dash and the notice appears. Both a null and a
    // default-empty breakdown give HIDDEN, which drops those three rows entirely.
    val (interestEarnedStr, totalInterestAtMaturityStr, costBasisStr, interestEarnedVisibility) = when (
      val interestBreakdown = holding.interestBreakdown
    ) {
      is BondLadderHoldingInterestBreakdown -> InterestEarnedProgressViewModel(
        moneyFormatter.moneyWithCentsOrUnknown(interestBreakdown.interestEarned),
        moneyFormatter.moneyWithCentsOrUnknown(interestBreakdown.totalInterestAtMaturity),
        moneyFormatter.moneyWithCentsOrUnknown(interestBreakdown.costBasis),
        InterestEarnedProgressVisibility.VISIBLE
      )

      is IncalculableBondLadderHoldingInterestBreakdown -> InterestEarnedProgressViewModel(
        visibility = InterestEarnedProgressVisibility.INVALID
      )

      is DefaultEmptyAbstractBondLadderHoldingInterestBreakdown -> InterestEarnedProgressViewModel(
        visibility = InterestEarnedProgressVisibility.HIDDEN
      )

      null -> InterestEarnedProgressViewModel(
        visibility = InterestEarnedProgressVisibility.HIDDEN
      )
    }

    // The notice text is set on every call, whatever the outcome. Only its visibility, set just
    // below, depends on the breakdown.
    binding.incalculableInterestNotice.setTextAndAction(
      context.getString(
        R.string.investment_bond_ladder_holdings_bottom_sheet_holding_info_interest_incalculable
      )
    )


    binding.incalculableInterestNotice.visibility =
      if (interestEarnedVisibility == InterestEarnedProgressVisibility.INVALID) View.VISIBLE else View.GONE

    val dash = context.getString(CommonR.string.common_dash_dash)
    // Rows appear in this fixed order: market value, cost basis, face value, interest earned,
    // total interest at maturity, yield to maturity after fee, yield at purchase, coupon rate,
    // next coupon date and CUSIP. With HIDDEN visibility the three interest-related rows are
    // skipped, so the list has seven items instead of ten.
    val summaryListItems = buildList {
      add(
        ItemViewModel(
          name = context.getString(R.string.investment_bond_ladder_holdings_bottom_sheet_holding_info_market_value),
          value = holding.marketValue?.let { moneyFormatter.moneyWithCents(it) } ?: dash
        )
      )

      if (interestEarnedVisibility != InterestEarnedProgressVisibility.HIDDEN) {
        add(
          ItemViewModel(
            name = context.getString(R.string.investment_bond_ladder_holdings_bottom_sheet_holding_info_cost_basis),
            value = costBasisStr ?: dash
          )
        )
      }

      add(
        ItemViewModel(
          name = context.getString(R.string.investment_bond_ladder_holdings_bottom_sheet_holding_info_face_value),
          value = holding.faceValue?.let { moneyFormatter.moneyWithCents(it) } ?: dash
        )
      )

      if (interestEarnedVisibility != InterestEarnedProgressVisibility.HIDDEN) {
        add(
          ItemViewModel(
            name = context.getString(R.string.investment_bond_ladder_holdings_bottom_sheet_holding_info_interest_earned),
            value = interestEarnedStr ?: dash
          )
        )
        add(
          ItemViewModel(
            name = context.getString(R.string.investment_bond_ladder_holdings_bottom_sheet_holding_info_total_interest_at_maturity),
            value = totalInterestAtMaturityStr ?: dash
          )
        )
      }
      // A maturing yield is shown as its own value without percent formatting. Only a numeric
      // yield goes through the two-decimal percent formatter, and an empty or null yield shows a
      // dash.
      add(
        ItemViewModel(
          name = context.getString(R.string.investment_bond_ladder_holdings_bottom_sheet_holding_info_ytm_after_fee),
          value = when (val ytm = holding.yieldToMaturityAfterFee) {
            is YieldToMaturityMaturing -> ytm.value
            is YieldToMaturityValue -> moneyFormatter.percentWithForcedTwoDecimal(ytm.value)
            is DefaultEmptyAbstractYieldToMaturity, null -> dash
          }
        )
      )
      add(
        ItemViewModel(
          name = context.getString(R.string.investment_bond_ladder_holdings_bottom_sheet_holding_info_ytm_at_purchase_after_fee),
          value = holding.yieldAtPurchase?.let { moneyFormatter.percentWithForcedTwoDecimal(it) } ?: dash
        )
      )
      add(
        ItemViewModel(
          name = context.getString(R.string.investment_bond_ladder_holdings_bottom_sheet_holding_info_coupon_rate),
          value = holding.couponRate?.let { moneyFormatter.percentWithForcedTwoDecimal(it) } ?: dash
        )
      )
      add(
        ItemViewModel(
          name = context.getString(R.string.investment_bond_ladder_holdings_bottom_sheet_holding_info_next_coupon_date),
          value = holding.nextCouponDate?.toString(DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT) ?: dash
        )
      )
      // The copy accessory exists only when the CUSIP is non-null. Tapping it puts the CUSIP on
      // the clipboard as plain text labelled "cusip" and shows a short toast. The tint comes from
      // the themer, resolved against this view.
      add(
        ItemViewModel(
          name = context.getString(R.string.investment_bond_ladder_holdings_bottom_sheet_holding_info_cusip),
          value = holding.cusip ?: dash,
          actionAccessory = when {
            holding.cusip != null -> ActionAccessory(
              icon = SingleColorDrawable(ColorSystemR.drawable.copy_singlecolor),
              tint = themer.getColor(ColorSystemR.attr.colorToolkitContentInteractiveDefault, this@BondLadderHoldingView),
              onClick = {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("cusip", holding.cusip))
                toaster.showShortInfoToast("Cusip copied to clipboard")
              }
            )

            else -> null
          }
        )
      )
    }

    // The rows are wrapped with the BODY variant and assigned in one step, which replaces any list
    // from an earlier call.
    val viewModel = ViewModel(
      items = summaryListItems,
      variant = ToolkitSummaryListVariant.BODY
    )

    binding.holdingInfoSummaryList.viewModel = (viewModel)
  }
}

/**
 * Holds the formatted interest strings and how the interest section should be shown. The strings
 * default to null, so the incalculable and hidden cases pass only a visibility and their rows fall
 * back to a dash. setUpView destructures this class by position, so its property order must stay
 * as it is.
 */
private data class InterestEarnedProgressViewModel(
  val interestEarned: String? = null,
  val totalInterestAtMaturity: String? = null,
  val costBasis: String? = null,
  val visibility: InterestEarnedProgressVisibility
)
