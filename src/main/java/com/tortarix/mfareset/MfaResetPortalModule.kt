/*
 * Binds MfaResetPortalImpl as MfaResetPortal in the AppScope component through Anvil.
 */
package com.tortarix.mfareset

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import com.tortarix.navigation.MfaResetPortal
import dagger.Binds
import dagger.Module

@ContributesTo(AppScope::class)
@Module
interface MfaResetPortalModule {
  /**
   * Requests for MfaResetPortal are served by the MfaResetPortalImpl binding.
   */
  @Binds
  fun bindMfaResetPortal(mfaResetPortal: MfaResetPortalImpl): MfaResetPortal
}
