/*
 * Registers the upsell subcomponent and the portal binding in the app-scoped graph through Anvil's
 * ContributesTo.
 */
package com.tortarix.pushnotificationsupsell

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module

@Module(
  subcomponents = [
    PushNotificationsUpsellComponent::class
  ],
  includes = [InternalPushNotificationsUpsellPortalModule::class]
)
@ContributesTo(AppScope::class)
interface PushNotificationsUpsellPortalModule
