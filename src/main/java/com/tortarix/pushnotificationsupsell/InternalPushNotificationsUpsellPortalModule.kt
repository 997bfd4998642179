/*
 * Tells Dagger to supply PushNotificationsUpsellPortalImpl wherever a
 * PushNotificationsUpsellPortal is requested.
 */
package com.tortarix.pushnotificationsupsell

import com.tortarix.navigation.PushNotificationsUpsellPortal
import dagger.Binds
import dagger.Module

@Module
interface InternalPushNotificationsUpsellPortalModule {

  @Binds
  fun bindPushNotificationsUpsellPortal(
    pushNotificationsUpsellPortal: PushNotificationsUpsellPortalImpl
  ): PushNotificationsUpsellPortal
}
