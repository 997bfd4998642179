/*
 * Dagger subcomponent that fills injected fields of NotificationMessagingService; its parent
 * creates instances through the nested Factory.
 */
package com.tortarix

import com.tortarix.notification.NotificationMessagingService
import dagger.Subcomponent

@Subcomponent
interface NotificationComponent {

  fun inject(service: NotificationMessagingService)

  @Subcomponent.Factory
  interface Factory {

    fun create(): NotificationComponent
  }
}
