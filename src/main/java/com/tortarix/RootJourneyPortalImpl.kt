/*
 * Exposes the root journey's dialog component as an app-scoped singleton, found by scanning the
 * journey's children on every access.
 */
package com.tortarix

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.magellan.LegacyJourney
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.navigation.RootJourneyPortal
import javax.inject.Inject

@SingleIn(AppScope::class)
class RootJourneyPortalImpl @Inject constructor(
  private val rootJourney: LegacyJourney<*>,
) : RootJourneyPortal {
  /**
   * Throws NoSuchElementException if no child is a DialogComponent; when several are, the first
   * one wins.
   */
  override val dialogComponent: DialogComponent
    get() = rootJourney.children
      .firstNotNullOf { it as? DialogComponent }
}
