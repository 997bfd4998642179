/*
 * Builds the step from just its onExit callback and injects everything else.
 */
package com.tortarix.pushnotificationsupsell.ui

import dagger.assisted.AssistedFactory

@AssistedFactory
interface PushNotificationTransferTimingStepFactory {
    fun create(
        onExit: () -> Unit
    ): PushNotificationTransferTimingStep
}
