/*
 * Builds MfaStatusJourney instances for dependency injection. create wraps three Providers in a
 * factory object. Each get call reads one value from every Provider and passes them to
 * newInstance, which calls the MfaStatusJourney constructor directly.
 */
package com.tortarix.mfasetup.ui

import com.tortarix.authentication.UserInfoManager
import javax.inject.Provider

public class MfaStatusJourney_Factory(
  private val mfaSetupStatusStepFactory: Provider<MfaSetupStatusStepFactory>,
  private val mfaSetupJourneyFactory: Provider<MfaSetupJourneyFactory>,
  private val userInfoManager: Provider<UserInfoManager>,
) {
  /**
   * Providers are read on each call rather than at construction, so whether repeated calls share
   * dependencies depends on what each Provider returns.
   */
  public fun `get`(): MfaStatusJourney = newInstance(mfaSetupStatusStepFactory.get(),
      mfaSetupJourneyFactory.get(), userInfoManager.get())

  public companion object {
    @JvmStatic
    public fun create(
      mfaSetupStatusStepFactory: Provider<MfaSetupStatusStepFactory>,
      mfaSetupJourneyFactory: Provider<MfaSetupJourneyFactory>,
      userInfoManager: Provider<UserInfoManager>,
    ): MfaStatusJourney_Factory = MfaStatusJourney_Factory(mfaSetupStatusStepFactory,
        mfaSetupJourneyFactory, userInfoManager)

    @JvmStatic
    public fun newInstance(
      mfaSetupStatusStepFactory: MfaSetupStatusStepFactory,
      mfaSetupJourneyFactory: MfaSetupJourneyFactory,
      userInfoManager: UserInfoManager,
    ): MfaStatusJourney = MfaStatusJourney(mfaSetupStatusStepFactory, mfaSetupJourneyFactory,
        userInfoManager)
  }
}
