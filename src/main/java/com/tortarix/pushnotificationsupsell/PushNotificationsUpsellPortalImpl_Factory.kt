/*
 * Creates portal instances, handing each one the provider itself rather than a resolved
 * subcomponent factory. The factory is therefore resolved only when the upsell starts.
 */
package com.tortarix.pushnotificationsupsell

import dagger.internal.Factory
import javax.inject.Provider

class PushNotificationsUpsellPortalImpl_Factory(
  private val pushNotificationsUpsellComponentProvider: Provider<PushNotificationsUpsellComponent.Factory>
) : Factory<PushNotificationsUpsellPortalImpl> {

  override fun get(): PushNotificationsUpsellPortalImpl =
    newInstance(pushNotificationsUpsellComponentProvider)

  companion object {
    @JvmStatic
    fun create(
      pushNotificationsUpsellComponentProvider: Provider<PushNotificationsUpsellComponent.Factory>
    ): PushNotificationsUpsellPortalImpl_Factory =
      PushNotificationsUpsellPortalImpl_Factory(pushNotificationsUpsellComponentProvider)

    // Static entry point that builds the portal from a provider without needing a factory
    // instance.
    @JvmStatic
    fun newInstance(
      pushNotificationsUpsellComponentProvider: Provider<PushNotificationsUpsellComponent.Factory>
    ): PushNotificationsUpsellPortalImpl =
      PushNotificationsUpsellPortalImpl(pushNotificationsUpsellComponentProvider)
  }
}
