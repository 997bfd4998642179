/*
 * Shows a bottom-sheet layout that lists bond ladder holdings. The binding inflates the layout and
 * attaches it when the sheet is constructed. Either setUpView overload then sets the title and
 * appends one BondLadderHoldingView per holding to the holdings container.
 */
package com.tortarix.investment.ui.account.bondladders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentBondLadderHoldingsBottomSheetBinding
import com.tortarix.model.BondLadderHolding
import com.tortarix.text.MoneyFormatter

class BondLadderHoldingsBottomSheet
@JvmOverloads
constructor(
  val moneyFormatter: MoneyFormatter,
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  // Inflated with attachToParent set to true, so the layout is already a child of this FrameLayout
  // by the time construction finishes.
  val binding =
    InvestmentBondLadderHoldingsBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

  // The title string is formatted with rungNum as its argument. Views are only ever added, never
  // cleared, so a second call appends another set of holdings, and an empty list leaves just the
  // title.
  fun setUpView(rungNum: Int, holdings: List<BondLadderHolding>) {
    binding.rungTitle.text =
      context.getString(R.string.investment_bond_ladder_holdings_bottom_sheet_title, rungNum)
    holdings.forEach { bondLadderHolding ->
      val bondLadderHoldingView =
        BondLadderHoldingView(context).apply { setUpView(bondLadderHolding) }
      binding.rungHoldingsContainer.addView(bondLadderHoldingView)
    }
  }

  // Uses a fixed title with no rung number and adds exactly one holding view.
  fun setUpView(holding: BondLadderHolding) {
    binding.rungTitle.text =
      context.getString(
        R.string.investment_bond_ladder_dashboard_additional_bonds_us_treasury_details
      )
    val bondLadderHoldingView =
      BondLadderHoldingView(context).apply { setUpView(holding) }
    binding.rungHoldingsContainer.addView(bondLadderHoldingView)
  }
}
