/*
 * Binds CertificatePinnerProvider to ProductionCertificatePinnerProvider in AppScope, so injected
 * consumers receive the production pins.
 */
package com.tortarix.http

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Binds
import dagger.Module

@ContributesTo(scope = AppScope::class)
@Module
interface CertificatePinnerProviderModule {
  @Binds
  fun bindCertificatePinnerProvider(impl: ProductionCertificatePinnerProvider): CertificatePinnerProvider
}
