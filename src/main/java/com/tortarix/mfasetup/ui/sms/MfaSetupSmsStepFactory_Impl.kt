/*
 * Implements MfaSetupSmsStepFactory by forwarding the callback to MfaSetupSmsStep_Factory.get,
 * which resolves the remaining dependencies.
 */
package com.tortarix.mfasetup.ui.sms

import com.tortarix.model.MfaDevice

import dagger.internal.InstanceFactory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class MfaSetupSmsStepFactory_Impl(
  private val delegateFactory: MfaSetupSmsStep_Factory
) : MfaSetupSmsStepFactory {
  public override fun create(onSmsSubmit: (MfaDevice.SmsMfaDevice, String, Boolean) -> Unit):
      MfaSetupSmsStep = delegateFactory.`get`(onSmsSubmit)

  public companion object {
    // InstanceFactory returns this single implementation each time the provider is asked.
    @JvmStatic
    public fun create(delegateFactory: MfaSetupSmsStep_Factory): Provider<MfaSetupSmsStepFactory> =
        InstanceFactory.create(MfaSetupSmsStepFactory_Impl(delegateFactory))
  }
}
