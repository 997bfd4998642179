/*
 * Lets Dagger build a HelpStep from a caller-supplied topic and contact-us callback.
 */
package com.tortarix.ui.contactus

import dagger.assisted.AssistedFactory

@AssistedFactory
interface HelpStepFactory {
    fun createHelpStep(
        helpTopic: HelpStep.HelpTopic,
        goToContactUs: () -> Unit
    ): HelpStep
}
