/*
 * Builds MfaSetupJourney objects from seven dependencies supplied by Dagger providers plus a
 * result callback given on each call. get resolves every Provider at call time and passes the
 * values and onResult to newInstance, which calls the MfaSetupJourney constructor with the
 * arguments in the same order. create only stores the providers, so nothing is resolved until get
 * runs. The caller's onResult is never stored in the factory; it goes straight into the journey.
 */
package com.tortarix.mfasetup.ui

import com.tortarix.mfasetup.MfaSetupService
import com.tortarix.mfasetup.ui.authenticator.MfaSetupAuthenticatorStepFactory
import com.tortarix.mfasetup.ui.sms.MfaSetupSmsJourneyFactory
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.navigation.MfaSetupResult
import javax.inject.Provider

@Suppress(names = ["rawtypes", "RedundantVisibilityModifier", "RedundantSuppression"])
public class MfaSetupJourney_Factory(
  private val mfaSetupService: Provider<MfaSetupService>,
  private val selectMfaMethodStepFactory: Provider<SelectMfaMethodStepFactory>,
  private val mfaSetupSmsJourneyFactory: Provider<MfaSetupSmsJourneyFactory>,
  private val mfaSetupAuthenticatorStepFactory: Provider<MfaSetupAuthenticatorStepFactory>,
  private val mfaSetupSuccessStepFactory: Provider<MfaSetupSuccessStepFactory>,
  private val genericLoadingPortal: Provider<GenericLoadingPortal>,
  private val authPortal: Provider<AuthPortal>,
) {
  /**
   * Every call resolves all seven providers again. Whether two journeys share a dependency
   * therefore depends on how each provider is scoped. The journey then reports its outcome through
   * the onResult passed here.
   */
  public fun `get`(onResult: (MfaSetupResult) -> Unit): MfaSetupJourney = newInstance(mfaSetupService.get(),
      selectMfaMethodStepFactory.get(), mfaSetupSmsJourneyFactory.get(),
      mfaSetupAuthenticatorStepFactory.get(), mfaSetupSuccessStepFactory.get(),
      genericLoadingPortal.get(), authPortal.get(), onResult)

  public companion object {
    // @JvmStatic makes create callable as a plain static method from Java, without going through
    // the companion object.
    @JvmStatic
    public fun create(
      mfaSetupService: Provider<MfaSetupService>,
      selectMfaMethodStepFactory: Provider<SelectMfaMethodStepFactory>,
      mfaSetupSmsJourneyFactory: Provider<MfaSetupSmsJourneyFactory>,
      mfaSetupAuthenticatorStepFactory: Provider<MfaSetupAuthenticatorStepFactory>,
      mfaSetupSuccessStepFactory: Provider<MfaSetupSuccessStepFactory>,
      genericLoadingPortal: Provider<GenericLoadingPortal>,
      authPortal: Provider<AuthPortal>,
    ): MfaSetupJourney_Factory = MfaSetupJourney_Factory(mfaSetupService,
        selectMfaMethodStepFactory, mfaSetupSmsJourneyFactory, mfaSetupAuthenticatorStepFactory,
        mfaSetupSuccessStepFactory, genericLoadingPortal, authPortal)

    // Takes dependencies that are already resolved, so a journey can be built without providers.
    // The argument order must match the MfaSetupJourney constructor exactly, since both use the
    // same parameter types in sequence.
    @JvmStatic
    public fun newInstance(
      mfaSetupService: MfaSetupService,
      selectMfaMethodStepFactory: SelectMfaMethodStepFactory,
      mfaSetupSmsJourneyFactory: MfaSetupSmsJourneyFactory,
      mfaSetupAuthenticatorStepFactory: MfaSetupAuthenticatorStepFactory,
      mfaSetupSuccessStepFactory: MfaSetupSuccessStepFactory,
      genericLoadingPortal: GenericLoadingPortal,
      authPortal: AuthPortal,
      onResult: (MfaSetupResult) -> Unit,
    ): MfaSetupJourney = MfaSetupJourney(mfaSetupService, selectMfaMethodStepFactory,
        mfaSetupSmsJourneyFactory, mfaSetupAuthenticatorStepFactory, mfaSetupSuccessStepFactory,
        genericLoadingPortal, authPortal, onResult)
  }
}
