/*
 * Bundles five UI callbacks for the retirement spending screen into one value passed around as a
 * unit; only the item-selection callback carries an Int.
 */
package com.tortarix.path.ui.retirementrefresh

import androidx.compose.runtime.Immutable

/**
 * Compose treats this as stable, so recomposition can skip when an equal handler is passed again.
 */
@Immutable
public data class RetirementSpendingEventHandler(
  public val onFutureHousingTooltipClicked: () -> Unit,
  public val onFutureSpendingTooltipClicked: () -> Unit,
  public val onFutureSpendingEditClicked: () -> Unit,
  public val onLearnMoreAboutFutureSpendingClicked: () -> Unit,
  public val onFutureSpendingItemSelected: (Int) -> Unit,
)
