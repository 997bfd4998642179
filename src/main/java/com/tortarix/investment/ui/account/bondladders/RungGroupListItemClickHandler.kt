/*
 * Adapts a one-argument click callback to the no-argument form a list item expects, with its
 * argument fixed.
 */
package com.tortarix.investment.ui.account.bondladders

/**
 * Binds the range string, so a no-argument click passes it to onClick.
 */
internal class RungGroupListItemClickHandler(
    private val onClick: (String) -> Unit,
    private val formattedRungGroupRangeString: String,
) : () -> Unit {
  override fun invoke() = onClick(formattedRungGroupRangeString)
}
