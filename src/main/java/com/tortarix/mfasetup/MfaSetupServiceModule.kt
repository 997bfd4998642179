/*
 * Binds MfaSetupService to MfaSetupServiceImpl inside the MfaSetupScope graph, so components in
 * that graph can inject the interface.
 */
package com.tortarix.mfasetup

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.mfasetup.ui.MfaSetupServiceImpl
import dagger.Binds
import dagger.Module

@ContributesTo(MfaSetupScope::class)
@Module
interface MfaSetupServiceModule {
  @Binds
  fun bindMfaSetupService(service: MfaSetupServiceImpl): MfaSetupService
}
