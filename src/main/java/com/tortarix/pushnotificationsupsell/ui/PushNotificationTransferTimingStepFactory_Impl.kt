/*
 * Builds the step by passing onExit to a delegate factory that supplies the injected dependencies.
 */
package com.tortarix.pushnotificationsupsell.ui

import dagger.internal.InstanceFactory
import javax.inject.Provider

class PushNotificationTransferTimingStepFactory_Impl(
    private val delegateFactory: PushNotificationTransferTimingStep_Factory
) : PushNotificationTransferTimingStepFactory {
    override fun create(onExit: () -> Unit): PushNotificationTransferTimingStep =
        delegateFactory.get(
            onExit
        )

    companion object {
        // This wraps one factory instance in a Provider, so every get() returns that same object.
        @JvmStatic
        fun create(
            delegateFactory: PushNotificationTransferTimingStep_Factory
        ): Provider<PushNotificationTransferTimingStepFactory> =
            InstanceFactory.create(PushNotificationTransferTimingStepFactory_Impl(delegateFactory))
    }
}
