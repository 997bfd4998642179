/*
 * Dagger assisted factory for MfaSetupStatusStep that takes the update-method callback.
 */
package com.tortarix.mfasetup.ui

import dagger.assisted.AssistedFactory

@AssistedFactory
fun interface MfaSetupStatusStepFactory {
  fun create(onUpdateMethod: () -> Unit): MfaSetupStatusStep
}
