/*
 * Implements the step factory interface by passing the callback to the delegate's get. The
 * companion wraps one such instance in a Provider that always returns that same object.
 */
package com.tortarix.mfareset

import dagger.internal.InstanceFactory
import javax.inject.Provider

class MfaResetUnavailableStepFactory_Impl(
  private val delegateFactory: MfaResetUnavailableStep_Factory
) : MfaResetUnavailableStepFactory {
  override fun create(callSupport: () -> Unit): MfaResetUnavailableStep =
      delegateFactory.get(callSupport)

  companion object {
    @JvmStatic
    fun create(delegateFactory: MfaResetUnavailableStep_Factory):
        Provider<MfaResetUnavailableStepFactory> = InstanceFactory.create(MfaResetUnavailableStepFactory_Impl(delegateFactory))
  }
}
