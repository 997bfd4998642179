/*
 * Builds MfaResetJourney objects from six dependency providers plus a result callback given per
 * call. Each dependency is held as a Provider and resolved only inside get, so a journey receives
 * whatever instances the providers hand out at that moment. The callback is not injected: callers
 * pass it to get, which forwards it with the resolved dependencies to newInstance. newInstance is
 * the only code here that calls the MfaResetJourney constructor, and create is a static wrapper
 * around this class's own constructor.
 */
package com.tortarix.mfareset

import com.tortarix.navigation.ContactUsPortal
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.navigation.MfaResetResult
import javax.inject.Provider

public class MfaResetJourney_Factory(
  private val mfaResetService: Provider<MfaResetService>,
  private val mfaResetIntroStepFactory: Provider<MfaResetIntroStepFactory>,
  private val mfaResetUnavailableStepFactory: Provider<MfaResetUnavailableStepFactory>,
  private val mfaResetVerifySmsStepFactory: Provider<MfaResetVerifySmsStepFactory>,
  private val genericLoadingPortal: Provider<GenericLoadingPortal>,
  private val contactUsPortal: Provider<ContactUsPortal>,
) {
  /**
   * Each call resolves every provider once, in constructor order, and passes onResult through
   * unchanged, so two calls give two separately built journeys.
   */
  public fun `get`(onResult: (MfaResetResult) -> Unit): MfaResetJourney =
      newInstance(mfaResetService.get(), mfaResetIntroStepFactory.get(),
      mfaResetUnavailableStepFactory.get(), mfaResetVerifySmsStepFactory.get(),
      genericLoadingPortal.get(), contactUsPortal.get(), onResult)

  public companion object {
    @JvmStatic
    public fun create(
      mfaResetService: Provider<MfaResetService>,
      mfaResetIntroStepFactory: Provider<MfaResetIntroStepFactory>,
      mfaResetUnavailableStepFactory: Provider<MfaResetUnavailableStepFactory>,
      mfaResetVerifySmsStepFactory: Provider<MfaResetVerifySmsStepFactory>,
      genericLoadingPortal: Provider<GenericLoadingPortal>,
      contactUsPortal: Provider<ContactUsPortal>,
    ): MfaResetJourney_Factory = MfaResetJourney_Factory(mfaResetService, mfaResetIntroStepFactory,
        mfaResetUnavailableStepFactory, mfaResetVerifySmsStepFactory, genericLoadingPortal,
        contactUsPortal)

    // Takes already-resolved objects, so a journey can be built with fixed instances and no
    // providers at all.
    @JvmStatic
    public fun newInstance(
      mfaResetService: MfaResetService,
      mfaResetIntroStepFactory: MfaResetIntroStepFactory,
      mfaResetUnavailableStepFactory: MfaResetUnavailableStepFactory,
      mfaResetVerifySmsStepFactory: MfaResetVerifySmsStepFactory,
      genericLoadingPortal: GenericLoadingPortal,
      contactUsPortal: ContactUsPortal,
      onResult: (MfaResetResult) -> Unit,
    ): MfaResetJourney = MfaResetJourney(mfaResetService, mfaResetIntroStepFactory,
        mfaResetUnavailableStepFactory, mfaResetVerifySmsStepFactory, genericLoadingPortal,
        contactUsPortal, onResult)
  }
}
