/*
 * Decorates the base GoogleApiAvailability so end-to-end test orchestration can follow the
 * suspending makeGooglePlayServicesAvailable call through withWaiter. The availability check
 * passes straight through.
 */
package com.tortarix.google

import com.tortarix.Result
import com.tortarix.e2etest.TestOrchestration
import com.tortarix.e2etest.withWaiter
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Named

@Reusable
class TestOrchestratingGoogleApiAvailability
@Inject
constructor(
  private val testOrchestration: TestOrchestration,
  @Named("Base") private val googleApiAvailability: GoogleApiAvailability
) : GoogleApiAvailability {
  override suspend fun makeGooglePlayServicesAvailable(): Result<Unit> =
    testOrchestration.withWaiter("GoogleApiAvailability#makeGooglePlayServicesAvailable") {
      googleApiAvailability.makeGooglePlayServicesAvailable()
    }

  // This call is not suspending, so it is forwarded directly without a waiter.
  override fun isGooglePlayServicesAvailable() =
    googleApiAvailability.isGooglePlayServicesAvailable()
}
