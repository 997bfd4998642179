/*
 * Binds the package interface to the test-orchestrating wrapper, and its @Named("Base") variant to
 * GoogleApiAvailabilityImpl, which the wrapper consumes.
 */
package com.tortarix.google

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Binds
import dagger.Module
import javax.inject.Named

@Module
@ContributesTo(AppScope::class)
interface GoogleApiAvailabilityModule {
  @Binds fun bind(impl: TestOrchestratingGoogleApiAvailability): GoogleApiAvailability

  @Binds @Named("Base") fun bindBase(impl: GoogleApiAvailabilityImpl): GoogleApiAvailability
}
