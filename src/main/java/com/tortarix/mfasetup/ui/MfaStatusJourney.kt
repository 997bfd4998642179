/*
 * Runs a nested navigation flow: it opens the status step, and each time that step calls its
 * update callback a new setup journey is pushed on top. When setup reports a result, the flow
 * returns to the status step and refreshes user info.
 */
package com.tortarix.mfasetup.ui

import android.content.Context
import com.tortarix.authentication.UserInfoManager
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.navigation.MfaSetupResult
import dagger.assisted.AssistedInject

public class MfaStatusJourney @AssistedInject constructor(
  private val mfaSetupStatusStepFactory: MfaSetupStatusStepFactory,
  private val mfaSetupJourneyFactory: MfaSetupJourneyFactory,
  internal val userInfoManager: UserInfoManager,
) : SimpleJourney() {
  override fun onCreate(context: Context) {
    // Status screen opens setup; when setup finishes, return to status and refresh user info.
    goToStatus {
      goToSetup {
        // The MfaSetupResult value is not read, so any outcome leads to the same steps: go back
        // first, then update user info.
        navigator.goBack()
        userInfoManager.updateUserInfo()
      }
    }
  }

  private fun goToStatus(onUpdateMethod: () -> Unit) {
    navigator.goTo(status(onUpdateMethod))
  }

  private fun status(onUpdateMethod: () -> Unit): Navigable =
      mfaSetupStatusStepFactory.create(onUpdateMethod)

  private fun goToSetup(onResult: (MfaSetupResult) -> Unit) {
    navigator.goTo(setup(onResult))
  }

  private fun setup(onResult: (MfaSetupResult) -> Unit): Navigable =
      mfaSetupJourneyFactory.create(onResult)
}
