/*
 * Static holder for a NotificationComponent; injector returns null until the setter has been
 * called.
 */
package com.tortarix

import kotlin.jvm.JvmStatic

object NotificationInfraComponentProvider {

  var notificationInfraComponent: NotificationComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector(): NotificationComponent? = notificationInfraComponent

}
