/*
 * Binds MfaResetServiceImpl as MfaResetService in the AppScope component through Anvil.
 */
package com.tortarix.mfareset

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Binds
import dagger.Module

@ContributesTo(AppScope::class)
@Module
interface MfaResetServiceModule {
  /**
   * Every injected MfaResetService, including the journey factory's provider, resolves to this
   * implementation.
   */
  @Binds
  fun bindService(service: MfaResetServiceImpl): MfaResetService
}
