/*
 * Creates TestOrchestratingGoogleApiAvailability for Dagger. get() resolves a TestOrchestration
 * and a GoogleApiAvailability from providers and hands them to newInstance. The second provider
 * must supply the @Named("Base") binding, because that is what the constructor requests.
 */
package com.tortarix.google

import com.tortarix.e2etest.TestOrchestration
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class TestOrchestratingGoogleApiAvailability_Factory(
  private val testOrchestration: Provider<TestOrchestration>,
  private val googleApiAvailability: Provider<GoogleApiAvailability>
) : Factory<TestOrchestratingGoogleApiAvailability> {
  public override fun `get`(): TestOrchestratingGoogleApiAvailability =
      newInstance(testOrchestration.get(), googleApiAvailability.get())

  public companion object {
    @JvmStatic
    public fun create(
      testOrchestration: Provider<TestOrchestration>,
      googleApiAvailability: Provider<GoogleApiAvailability>
    ): TestOrchestratingGoogleApiAvailability_Factory =
        TestOrchestratingGoogleApiAvailability_Factory(testOrchestration, googleApiAvailability)

    @JvmStatic
    public fun newInstance(testOrchestration: TestOrchestration,
        googleApiAvailability: GoogleApiAvailability):
        TestOrchestratingGoogleApiAvailability =
        TestOrchestratingGoogleApiAvailability(testOrchestration, googleApiAvailability)
  }
}
