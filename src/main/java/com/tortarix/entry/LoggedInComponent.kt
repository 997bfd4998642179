/*
 * Declares the logged-in Dagger subcomponent under the entry scope; the LoggedInNavigation passed
 * at creation is bound into its graph, and it exposes the logged-in journey factory.
 */
package com.tortarix.entry

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.EntryScope
import com.tortarix.di.LoggedInScope
import com.tortarix.navigation.LoggedInNavigation
import dagger.BindsInstance

@ContributesSubcomponent(parentScope = EntryScope::class, scope = LoggedInScope::class)
interface LoggedInComponent {

  val loggedInJourneyFactory: LoggedInJourneyFactory

  @ContributesSubcomponent.Factory
  interface Factory {

    @Suppress("UNUSED")
    fun createLoggedInComponent(@BindsInstance loggedInNavigation: LoggedInNavigation): LoggedInComponent
  }

  /**
   * Contributed to the entry scope so the parent graph can supply the factory that EntryJourney
   * injects.
   */
  @ContributesTo(scope = EntryScope::class)
  interface ParentComponent {
    fun createLoggedInComponentFactory(): Factory
  }
}
