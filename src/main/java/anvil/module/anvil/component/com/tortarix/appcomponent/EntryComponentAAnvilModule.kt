package anvil.module.anvil.component.com.tortarix.appcomponent

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.EntryScope
import dagger.Module

/**
 * A Dagger module which we use to bind our dependencies to the component of [EntryScope].
 * The @ContributesTo annotation tells Anvil to add this module to that component.
 */
@Module
@ContributesTo(EntryScope::class)
public object EntryComponentAAnvilModule
