/*
 * Implements the assisted factory by forwarding the three runtime arguments to a delegate that
 * supplies the injected dependencies.
 */
package com.tortarix.mfareset

import com.tortarix.model.MfaDevice
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class MfaResetIntroStepFactory_Impl(
  private val delegateFactory: MfaResetIntroStep_Factory,
) : MfaResetIntroStepFactory {
  /**
   * Arguments are passed in the same order as the step's assisted parameters.
   */
  override fun create(
    verifiedPhoneLastFour: String,
    onContactSupport: () -> Unit,
    onSmsCodeSent: (MfaDevice.SmsMfaDevice) -> Unit,
  ): MfaResetIntroStep = delegateFactory.get(
      verifiedPhoneLastFour,
      onContactSupport,
      onSmsCodeSent,
  )

  /**
   * Wraps a single implementation in a Provider that returns that same instance on every get.
   */
  public companion object {
    @JvmStatic
    public fun create(delegateFactory: MfaResetIntroStep_Factory):
        Provider<MfaResetIntroStepFactory> = InstanceFactory.create(
            MfaResetIntroStepFactory_Impl(delegateFactory)
        )
  }
}
