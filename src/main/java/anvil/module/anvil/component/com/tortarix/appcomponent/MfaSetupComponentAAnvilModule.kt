package anvil.module.anvil.component.com.tortarix.appcomponent

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.mfasetup.MfaSetupScope
import dagger.Module

/**
 * A Dagger module which we use to bind our dependencies to the component of [MfaSetupScope].
 * The @ContributesTo annotation tells Anvil to add this module to that component.
 */
@Module
@ContributesTo(MfaSetupScope::class)
public object MfaSetupComponentAAnvilModule
