/*
 * Declares the notification operations the rest of the app uses. The messaging service forwards
 * incoming messages and token refreshes here, and the Dagger module binds this interface to
 * NotificationHelperImpl as one app-scoped instance.
 */
package com.tortarix.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tortarix.model.PushNotificationLandingTarget

/**
 * Handles push notification delivery, registration tokens, notification channels and the related
 * system settings.
 */
public interface NotificationHelper {

    /**
     * Called from the messaging service, which passes itself as the context and wraps the Firebase
     * message.
     */
    public fun onNotificationReceived(context: Context, remoteMessageWrapper: RemoteMessageWrapper)

    public suspend fun getRegistrationToken(): String?

    public suspend fun sendRegistrationTokenToServer(token: String)

    /**
     * Reached only after a token refresh while the user is logged in and unlocked, from inside a
     * main-scope coroutine.
     */
    public suspend fun onRegistrationTokenRefresh(token: String)

    public suspend fun sendRegistrationTokenToServer()

    public fun getLandingTargetFromNotificationIntent(intent: Intent): PushNotificationLandingTarget?

    public fun clearNotificationIntent(intent: Intent)

    public fun maybePublishNotificationEvents(intent: Intent)

    public fun sendPushNotificationSettingsMetrics()

    public fun initNotificationChannel(
        channelId: String,
        channelName: String,
        channelDescription: String,
        importance: Int,
        lockScreenVisibility: Int,
    )

    public fun isNotificationChannelEnabled(channelId: String): Boolean

    public fun areNotificationsEnabled(): Boolean

    public fun goToSystemNotificationsSettings(activity: Activity)

    public fun goToSystemNotificationChannelSettings(activity: Activity, channelId: String)

    public suspend fun registerNotificationChannels()

    public fun recordPushPermissionsConfig(activity: Activity)
}
