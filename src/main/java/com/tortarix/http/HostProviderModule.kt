/*
 * Binds HostProvider to ProductionHostProvider in AppScope, so injected consumers share its
 * hostname.
 */
package com.tortarix.http

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Binds
import dagger.Module

@ContributesTo(scope = AppScope::class)
@Module
interface HostProviderModule {
  @Binds
  fun bindHostProvider(impl: ProductionHostProvider): HostProvider
}
