/*
 * Lets Dagger build ExplorePortalImpl from a Provider of its single dependency.
 */
package com.tortarix.explore

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class ExplorePortalImpl_Factory(
  private val exploreInvestmentsStepFactory: Provider<ExploreInvestmentsStepFactory>,
) : Factory<ExplorePortalImpl> {
  /**
   * Resolves the Provider on each call and returns a new ExplorePortalImpl, because this factory
   * keeps no instance of its own.
   */
  public override fun `get`(): ExplorePortalImpl =
      newInstance(exploreInvestmentsStepFactory.get())

  public companion object {
    @JvmStatic
    public fun create(exploreInvestmentsStepFactory: Provider<ExploreInvestmentsStepFactory>):
        ExplorePortalImpl_Factory = ExplorePortalImpl_Factory(exploreInvestmentsStepFactory)

    // Skips Providers for callers that already hold the dependency.
    @JvmStatic
    public fun newInstance(exploreInvestmentsStepFactory: ExploreInvestmentsStepFactory):
        ExplorePortalImpl = ExplorePortalImpl(exploreInvestmentsStepFactory)
  }
}
