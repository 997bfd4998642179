/*
 * Declares the logged-out subgraph as a child of the entry scope. The contributed parent interface
 * exposes the factory. The factory binds the given LoggedOutNavigation, and the resulting
 * component supplies the logged-out journey factory.
 */
package com.tortarix.entry

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.EntryScope
import com.tortarix.di.LoggedOutScope
import com.tortarix.navigation.LoggedOutNavigation
import dagger.BindsInstance

@ContributesSubcomponent(
  parentScope = EntryScope::class,
  scope = LoggedOutScope::class
)
interface LoggedOutComponent {

  @ContributesSubcomponent.Factory
  interface Factory {
    fun createLoggedOutComponent(
      @BindsInstance loggedOutNavigation: LoggedOutNavigation
    ): LoggedOutComponent
  }

  @ContributesTo(
    scope = EntryScope::class
  )
  interface ParentComponent {
    fun createLoggedOutComponentFactory(): Factory
  }

  val loggedOutJourneyFactory: LoggedOutJourneyFactory
}
