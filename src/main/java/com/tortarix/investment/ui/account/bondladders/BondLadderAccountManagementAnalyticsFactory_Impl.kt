/*
 * Implements the assisted factory interface by forwarding each create call to
 * BondLadderAccountManagementAnalytics_Factory, which supplies the publisher factory.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.metrics.EventCustomProperties
import dagger.internal.InstanceFactory
import javax.inject.Provider

@Suppress(
  names = ["KotlinInternal", "KotlinInternalInJava"],
)
internal class BondLadderAccountManagementAnalyticsFactory_Impl(
  private val delegateFactory: BondLadderAccountManagementAnalytics_Factory,
) : BondLadderAccountManagementAnalyticsFactory {
  /**
   * A Kotlin call with no argument gets the interface's default, so the properties always arrive
   * here filled in.
   */
  override fun create(baseCustomProperties: EventCustomProperties): BondLadderAccountManagementAnalytics = delegateFactory.get(baseCustomProperties)

  companion object {
    // InstanceFactory wraps this one object, so each get on the returned Provider yields the same
    // factory.
    @JvmStatic
    fun create(
      delegateFactory: BondLadderAccountManagementAnalytics_Factory,
    ): Provider<BondLadderAccountManagementAnalyticsFactory> = InstanceFactory.create(BondLadderAccountManagementAnalyticsFactory_Impl(delegateFactory))
  }
}
