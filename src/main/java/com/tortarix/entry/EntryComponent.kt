/*
 * Declares an entry-scoped Anvil subcomponent under the app scope that exposes the entry journey
 * factory. App-scope code gets its factory through ParentComponent, then calls
 * createEntryComponent.
 */
package com.tortarix.entry

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import com.tortarix.di.EntryScope

@ContributesSubcomponent(
  parentScope = AppScope::class,
  scope = EntryScope::class
)
interface EntryComponent {

  fun getEntryJourneyFactory(): EntryJourneyFactory

  @ContributesTo(AppScope::class)
  interface ParentComponent {
    fun createEntryComponentFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    fun createEntryComponent(): EntryComponent
  }
}
