/*
 * Feeds a MfaSetupContext chosen at runtime into the MfaSetupScope graph, so bindings there can
 * inject it.
 */
package com.tortarix.mfasetup

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.navigation.MfaSetupContext
import dagger.Module
import dagger.Provides

@ContributesTo(MfaSetupScope::class)
@Module
class MfaSetupContextModule(private val context: MfaSetupContext) {
  @Provides
  fun provideMfaSetupContext(): MfaSetupContext = context
}
