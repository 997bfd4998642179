/*
 * Holds a funding source and two navigation targets for a new-account flow; each is mutable and
 * null until set.
 */
package com.tortarix.ui.newaccount

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AchSchedulableFundingSource2

/**
 * Because the fields are var, equals and hashCode results change whenever any field is reassigned.
 */
data class NewAccountPersistContext(
  var sourceAccount: AchSchedulableFundingSource2? = null,
  var fundingSourceScreen: NavigableCompat? = null,
  var editManagedPortfolioJourney: NavigableCompat? = null,
)
