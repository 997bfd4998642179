/*
 * Adapts JointAccessAcceptConfirmationErrorAnalytics_Factory to the
 * JointAccessAcceptConfirmationErrorAnalyticsFactory interface. The static create wraps one
 * adapter in a Dagger InstanceFactory, so every get on the returned Provider yields that same
 * adapter. Each call to the instance create then builds a new analytics object through the
 * delegate.
 */
package com.tortarix.jointaccess.ui.accept.analytics

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import dagger.internal.InstanceFactory
import javax.inject.Provider

class JointAccessAcceptConfirmationErrorAnalyticsFactory_Impl(
  private val delegateFactory: JointAccessAcceptConfirmationErrorAnalytics_Factory
) : JointAccessAcceptConfirmationErrorAnalyticsFactory {
  /**
   * Passes both arguments to the delegate's get unchanged and in the same order. The delegate
   * constructs a new JointAccessAcceptConfirmationErrorAnalytics on every call, so nothing is
   * cached here.
   */
  override fun create(
    jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
    baseCustomProperties: EventCustomProperties
  ): JointAccessAcceptConfirmationErrorAnalytics =
    delegateFactory.get(jointAccessInviteAcceptTypeForAmplitudeMetric, baseCustomProperties)

  companion object {
    @JvmStatic
    fun create(
      delegateFactory: JointAccessAcceptConfirmationErrorAnalytics_Factory
    ): Provider<JointAccessAcceptConfirmationErrorAnalyticsFactory> =
      InstanceFactory.create<JointAccessAcceptConfirmationErrorAnalyticsFactory>(
        JointAccessAcceptConfirmationErrorAnalyticsFactory_Impl(delegateFactory)
      )
  }
}
