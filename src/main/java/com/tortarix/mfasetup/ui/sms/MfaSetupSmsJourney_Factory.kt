/*
 * Builds MfaSetupSmsJourney objects from three Providers plus a callback supplied at call time.
 * create only stores the Providers. newInstance calls the constructor directly with values that
 * are already resolved.
 */
package com.tortarix.mfasetup.ui.sms

import com.tortarix.navigation.MfaSetupContext

import javax.inject.Provider

public class MfaSetupSmsJourney_Factory(
  private val mfaSetupContext: Provider<MfaSetupContext>,
  private val mfaSetupSmsStepFactory: Provider<MfaSetupSmsStepFactory>,
  private val mfaSetupVerifySmsStepFactory: Provider<MfaSetupVerifySmsStepFactory>,
) {
  /**
   * Each call resolves every Provider once and passes the callback last, matching the
   * constructor's parameter order. Whether the same dependency instances come back on each call
   * depends on each Provider.
   */
  public fun `get`(onSetupSuccess: () -> Unit): MfaSetupSmsJourney = newInstance(
      mfaSetupContext.get(), mfaSetupSmsStepFactory.get(), mfaSetupVerifySmsStepFactory.get(),
      onSetupSuccess)

  public companion object {
    @JvmStatic
    public fun create(
      mfaSetupContext: Provider<MfaSetupContext>,
      mfaSetupSmsStepFactory: Provider<MfaSetupSmsStepFactory>,
      mfaSetupVerifySmsStepFactory: Provider<MfaSetupVerifySmsStepFactory>,
    ): MfaSetupSmsJourney_Factory = MfaSetupSmsJourney_Factory(mfaSetupContext,
        mfaSetupSmsStepFactory, mfaSetupVerifySmsStepFactory)

    @JvmStatic
    public fun newInstance(
      mfaSetupContext: MfaSetupContext,
      mfaSetupSmsStepFactory: MfaSetupSmsStepFactory,
      mfaSetupVerifySmsStepFactory: MfaSetupVerifySmsStepFactory,
      onSetupSuccess: () -> Unit,
    ): MfaSetupSmsJourney = MfaSetupSmsJourney(mfaSetupContext, mfaSetupSmsStepFactory,
        mfaSetupVerifySmsStepFactory, onSetupSuccess)
  }
}
