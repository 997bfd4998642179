/*
 * Binds the full holdings list and one clicked rung group to onClick, so a view that supplies only
 * the formatted rung group string triggers onClick(holdings, rungGroup, string).
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.BondLadderHoldingRungGroup

internal class HoldingRungGroupClickHandler(
  private val onClick: (
    List<BondLadderHoldingRungGroup>,
    BondLadderHoldingRungGroup,
    String
  ) -> Unit,
  private val holdings: List<BondLadderHoldingRungGroup>,
  private val rungGroup: BondLadderHoldingRungGroup
) : (String) -> Unit {
  override fun invoke(formattedRungGroupString: String) =
    onClick(holdings, rungGroup, formattedRungGroupString)
}
