/*
 * Binds MfaSetupPortal to MfaSetupPortalImpl in the app-wide graph, so requests for the interface
 * receive the implementation.
 */
package com.tortarix.mfasetup

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import com.tortarix.navigation.MfaSetupPortal
import dagger.Binds
import dagger.Module

@ContributesTo(AppScope::class)
@Module
interface MfaSetupPortalModule {
  @Binds
  fun bindMfaSetupPortal(impl: MfaSetupPortalImpl): MfaSetupPortal
}
