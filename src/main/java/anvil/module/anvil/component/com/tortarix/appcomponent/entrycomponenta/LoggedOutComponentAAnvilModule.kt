package anvil.module.anvil.component.com.tortarix.appcomponent.entrycomponenta

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.LoggedOutScope
import dagger.Module

/**
 * A Dagger module which we use to bind our dependencies to the component of [LoggedOutScope].
 * The @ContributesTo annotation tells Anvil to add this module to that component.
 */
@Module
@ContributesTo(LoggedOutScope::class)
public object LoggedOutComponentAAnvilModule
