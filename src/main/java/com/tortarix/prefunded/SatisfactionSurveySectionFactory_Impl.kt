/*
 * Implements SatisfactionSurveySectionFactory by forwarding both strings, in the same order, to
 * SatisfactionSurveySection_Factory.get, which supplies the other dependencies. The companion
 * create wraps a single implementation in a Provider that returns that same instance on every
 * call.
 */
package com.tortarix.prefunded

import dagger.internal.InstanceFactory

import javax.inject.Provider

class SatisfactionSurveySectionFactory_Impl(
  private val delegateFactory: SatisfactionSurveySection_Factory,
): SatisfactionSurveySectionFactory {
  override fun create(pageNameForMetrics: String, pageCategoryForMetrics: String): SatisfactionSurveySection =
    delegateFactory.get(pageNameForMetrics, pageCategoryForMetrics)

  companion object {
    @JvmStatic
    fun create(
      delegateFactory: SatisfactionSurveySection_Factory,
    ): Provider<SatisfactionSurveySectionFactory> = InstanceFactory.create(
      SatisfactionSurveySectionFactory_Impl(delegateFactory))
  }
}
