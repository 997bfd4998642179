/*
 * Reads the few values the app uses out of a Firebase RemoteMessage once, at construction, so
 * later reads never go back to the message.
 */
package com.tortarix.notification

import com.google.firebase.messaging.RemoteMessage

/**
 * The fields of a push message that the app reads. The data keys are the ones that the launch
 * intent carries when the system shows the message itself (notification_id, landing_target,
 * additionalData), so both paths read the same names.
 */
class RemoteMessageWrapper(remoteMessage: RemoteMessage) {
  private val notification: RemoteMessage.Notification? = remoteMessage.notification

  /**
   * A key missing from the data map gives null. Values are kept as strings without parsing.
   */
  val id: String? = remoteMessage.data["notification_id"]
  val landingTarget: String? = remoteMessage.data["landing_target"]
  val pushExtraData: String? = remoteMessage.data["additionalData"]
  val title: String? = notification?.title
  val body: String? = notification?.body
  val channel: String? = notification?.channelId

  /**
   * False for a data-only message, which carries no title or body to show.
   */
  fun isNotificationMessage(): Boolean = notification != null
}
