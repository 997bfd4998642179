/*
 * Creates MfaSetupSmsJourney instances from just the success callback. All other dependencies are
 * injected.
 */
package com.tortarix.mfasetup.ui.sms

import dagger.assisted.AssistedFactory

@AssistedFactory
interface MfaSetupSmsJourneyFactory {

    fun create(onSetupSuccess: () -> Unit): MfaSetupSmsJourney
}
