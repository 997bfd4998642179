/*
 * Implements SelectMfaMethodStepFactory by passing the callback on to
 * SelectMfaMethodStep_Factory.get.
 */
package com.tortarix.mfasetup.ui

import dagger.internal.InstanceFactory
import javax.inject.Provider

public class SelectMfaMethodStepFactory_Impl(
  private val delegateFactory: SelectMfaMethodStep_Factory,
) : SelectMfaMethodStepFactory {
  public override fun createSelectMfaMethodStep(onMethodSelected: (MfaMethodSelection) -> Unit):
      SelectMfaMethodStep = delegateFactory.`get`(onMethodSelected)

  public companion object {
    // InstanceFactory holds one instance, so every Provider.get returns the same factory object.
    @JvmStatic
    public fun create(delegateFactory: SelectMfaMethodStep_Factory):
        Provider<SelectMfaMethodStepFactory> = InstanceFactory.create(SelectMfaMethodStepFactory_Impl(delegateFactory))
  }
}
