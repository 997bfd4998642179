package anvil.module.anvil.component.com.tortarix.appcomponent.entrycomponenta

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.LoggedInScope
import dagger.Module

/**
 * A Dagger module which we use to bind our dependencies to the component of [LoggedInScope].
 * The @ContributesTo annotation tells Anvil to add this module to that component.
 */
@Module
@ContributesTo(LoggedInScope::class)
public object LoggedInComponentAAnvilModule
