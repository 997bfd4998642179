/*
 * Implements the assisted factory interface by passing both arguments to
 * ThinkingAnimationStep_Factory.get. The companion wraps one adapter in a Provider that returns
 * that same instance every time.
 */
package com.tortarix.accountquiz

import dagger.internal.InstanceFactory
import javax.inject.Provider

class ThinkingAnimationStepFactory_Impl(
  private val delegateFactory: ThinkingAnimationStep_Factory
) : ThinkingAnimationStepFactory {
  override fun create(metricsSource: String, onResult: (ThinkingAnimationStep.Result) -> Unit):
      ThinkingAnimationStep = delegateFactory.get(metricsSource, onResult)

  companion object {
    @JvmStatic
    fun create(delegateFactory: ThinkingAnimationStep_Factory):
        Provider<ThinkingAnimationStepFactory> {
      return InstanceFactory.create<ThinkingAnimationStepFactory>(ThinkingAnimationStepFactory_Impl(delegateFactory))
    }
  }
}
