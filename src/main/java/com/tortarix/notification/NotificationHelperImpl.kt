/*
 * Manages the app's Android notification channels, push registration token and push-related
 * metrics. Building an instance creates the default channel, and registerNotificationChannels adds
 * server-defined channels at most weekly, storing the fetch time in shared preferences.
 * onNotificationReceived turns a notification message into an Intent for the main activity,
 * carrying the id, the landing target and a processed flag, and posts it. When that intent later
 * reaches maybePublishNotificationEvents, the flag keeps the "received" event from being published
 * a second time. The same preferences also hold the last recorded enabled state of the default
 * channel and the push-prompt flag.
 */
package com.tortarix.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.firebase.FirebaseMessaging
import com.tortarix.metrics.EventPushNotificationOpened
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductEventClient
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.PushNotificationLandingTarget
import com.tortarix.notification.impl.R
import com.tortarix.time.Clock
import dagger.Reusable
import java.io.IOException
import javax.inject.Inject

/**
 * Dagger may reuse or recreate instances, and each construction runs the init block again;
 * re-creating a channel with an existing id only updates it and does not make a duplicate.
 */
@Mockable
@Reusable
open class NotificationHelperImpl
  @Inject
  constructor(
    private val context: Context,
    private val notificationPreferences: SharedPreferences,
    private val notificationManager: NotificationManager,
    private val notificationManagerCompat: NotificationManagerCompatWrapper,
    private val suspendApi: SuspendApi,
    private val productEventClient: ProductEventClient,
    @VisibleForTesting internal val errorReporter: ErrorReporter,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val clock: Clock,
    private val crashReporter: CrashReporter,
    private val firebaseMessaging: FirebaseMessaging
) : NotificationHelper {

  // Lazy, so the factory is only called the first time an opened event is published.
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("notification"), PageName("helper"))
  }

  init {
    // Runs at construction so the default channel exists before createNotification can fall back
    // to it.
    initDefaultNotificationChannel()
  }

  private fun initDefaultNotificationChannel() {
    val mChannel = NotificationChannel(
        DEFAULT_TORTARIX_CHANNEL_ID, context.getString(R.string.notification_default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
    mChannel.lightColor = Color.RED
    mChannel.enableLights(true)
    mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
    mChannel.canShowBadge()
    notificationManager.createNotificationChannel(mChannel)
  }

  override suspend fun registerNotificationChannels() {
    // Channels are refreshed from the server at most once every 7 days
    if (clock.now().minusDays(7).millis > notificationPreferences.getLong(
            CHANNELS_UPDATE_TIMESTAMP_KEY, 0)) {
      val result = suspendApi.getUserNotificationSettings()
      if (result is ApiResult.Success) {
        // Every server channel gets default importance and private lock-screen visibility,
        // whatever the server sends; only the id, name and description come from the response.
        result.data.pushNotificationSettings.forEach {
          initNotificationChannel(
              it.pushNotificationChannel,
              it.displayChannelName,
              it.displayChannelDescription,
              NotificationManager.IMPORTANCE_DEFAULT,
              Notification.VISIBILITY_PRIVATE)
        }
        notificationPreferences.edit()
            .putLong(CHANNELS_UPDATE_TIMESTAMP_KEY, clock.now().millis)
            .apply()
      }
    } else{
      return
    }
  }

  override fun initNotificationChannel(
      channelId: String,
      channelName: String,
      channelDescription: String,
      importance: Int,
      lockScreenVisibility: Int
  ) {
    // Recreating an existing channel id updates its name and description but keeps any importance
    // the user has changed in system settings.
    val mChannel = NotificationChannel(channelId, channelName, importance)
    mChannel.lightColor = Color.RED
    mChannel.enableLights(true)
    mChannel.lockscreenVisibility = lockScreenVisibility
    mChannel.canShowBadge()
    mChannel.description = channelDescription
    notificationManager.createNotificationChannel(mChannel)
  }

  override fun isNotificationChannelEnabled(channelId: String): Boolean {
    val notificationsEnabled = areNotificationsEnabled()
    val channel = notificationManager.getNotificationChannel(channelId)
    // Reports enabled only when the app-wide switch is on and the user has not set this channel's
    // importance to none.
    return notificationsEnabled && channel.importance != NotificationManager.IMPORTANCE_NONE
  }

  override fun areNotificationsEnabled(): Boolean {
    return notificationManagerCompat.areNotificationsEnabled()
  }

  override fun sendPushNotificationSettingsMetrics() {
    val notificationIsEnabled = isNotificationChannelEnabled(DEFAULT_TORTARIX_CHANNEL_ID)
    // The first call, with no stored value, publishes a baseline "PushNotificationIs..." event.
    // Later calls publish "PushNotificationTurn..." only when the state differs from the stored
    // one. For example, stored true and now disabled gives "PushNotificationTurnOff" and stores
    // false.
    when {
      notificationPreferences.contains(PUSH_CHANNEL_PREFS_KEY) -> {
        if (notificationIsEnabled != notificationPreferences.getBoolean(PUSH_CHANNEL_PREFS_KEY,
                false)) {
          val metricName = "PushNotificationTurn${if (!notificationIsEnabled) {
            "Off"
          } else {
            "On"
          }}"
          recordPushNotificationSettings(
              notificationIsEnabled,
              metricName,
              DEFAULT_TORTARIX_CHANNEL_ID
          )
        }
      }
      else -> {
        val metricName = "PushNotificationIs${if (!notificationIsEnabled) {
          "Off"
        } else {
          "On"
        }}"
        recordPushNotificationSettings(
            notificationIsEnabled,
            metricName,
            DEFAULT_TORTARIX_CHANNEL_ID)
      }
    }
  }

  private fun recordPushNotificationSettings(
      systemIsEnabled: Boolean,
      eventName: String,
      channelId: String
  ) {
    // Storing the state before publishing means the next comparison in
    // sendPushNotificationSettingsMetrics uses this state, even if publishing fails.
    notificationPreferences
        .edit()
        .putBoolean(PUSH_CHANNEL_PREFS_KEY, systemIsEnabled)
        .apply()
    opsMetricsPublisher.publishEventWithPayload("SystemAppSettings", eventName,
        WebStandardPayload("channel-id", channelId))
  }

  override fun clearNotificationIntent(intent: Intent) {
    // Once notification_id is removed, maybePublishNotificationEvents returns early for this
    // intent, so its events are not published again.
    with(intent) {
      removeExtra("landing_target")
      removeExtra("notification_id")
    }
  }

  override suspend fun getRegistrationToken(): String? {
    // Only an IOException becomes null; any other exception from token retrieval propagates to the
    // caller.
    return try {
      firebaseMessaging.getToken()
    } catch (err: IOException) {
      null
    }
  }

  override suspend fun sendRegistrationTokenToServer() {
    // A null token means nothing is sent and nothing is reported.
    getRegistrationToken()?.let {
      sendRegistrationTokenToServer(it)
    }
  }

  override suspend fun sendRegistrationTokenToServer(token: String) {
    crashReporter.recordBreadcrumb(Breadcrumb.Debug("NotificationHelperImpl",
        "SET userInfo called from sendRegistrationTokenToServer()"))
    val result = suspendApi.setUserInfo(
        null,
        null,
        null,
        null,
        null,
        token)
    // Success and network errors are ignored on purpose; only a server Failure is classified.
    when (result) {
      is ApiResult.Success -> {}
      is ApiResult.NetworkError -> {}
      is ApiResult.Failure -> {
        // Only unknown and invalid-request error types become soft errors; every other type ends
        // in the empty defaultHandling.
        result.networkErrorType.handleWith(object : DefaultTypeBasedErrorHandler() {
          override fun caseUnknown(errorType: NetworkErrorType) {
            errorReporter.reportSoftError(
                result.networkErrorThrowable,
                "NotificationHelper:SendRegistration:Unknown")

          }

          override fun caseInvalidRequest(errorType: NetworkErrorType) {
            errorReporter.reportSoftError(
                result.networkErrorThrowable,
                "NotificationHelper:SendRegistration:InvalidRequest")
          }

          override fun defaultHandling(errorType: NetworkErrorType) {}
        })

      }
    }
  }

  override fun maybePublishNotificationEvents(intent: Intent) {
    // Three cases. Without an id, nothing happens. With an id but no landing target, a soft error
    // is reported. With both, "opened" is published, and "seen" is also published unless the
    // intent carries the processed flag set by onNotificationReceived, which already published
    // "seen".
    if (!intent.hasExtra("notification_id")) {
      return
    } else if (!intent.hasExtra("landing_target")) {
      errorReporter.reportSoftError(
          IllegalStateException(
              "PushNotification missing LandingTargetKey, NotificationID is ${intent.hasExtra(
                  "notification_id")}"),
          "PushNotificationMetric")
    } else {
      if (!intent.hasExtra(DID_APP_PROCESS_KEY)) publishNotificationSeen(intent)
      publishNotificationOpened(intent)
    }
  }

  private fun publishNotificationSeen(intent: Intent) {
    // Callers check both extras with hasExtra first, so the non-null assertions depend on that
    // check having been made.
    val notificationId = intent.getStringExtra("notification_id")!!
    val landingTarget = intent.getStringExtra("landing_target")!!
    val notificationPayload = NotificationPayload(notificationId, landingTarget)
    opsMetricsPublisher.publishEventWithPayload(javaClass.simpleName,
        "NotificationReceived",
        notificationPayload)
  }

  private fun publishNotificationOpened(intent: Intent) {
    val notificationId = intent.getStringExtra("notification_id")!!
    val landingTarget = intent.getStringExtra("landing_target")!!
    val formCode = intent.getStringExtra("form_code")
    val notificationPayload = NotificationPayload(notificationId, landingTarget)
    // highValueAction is always true here; formCode is optional and may be null.
    val event = EventPushNotificationOpened.with().notificationId(
        notificationId).landingTargetKey(
        landingTarget).highValueAction(true).formCode(formCode).build()
    productMetricsPublisher.publishEventModel(event)
    opsMetricsPublisher.publishEventWithPayload(
        javaClass.simpleName,
        "NotificationOpened",
        notificationPayload)
  }
  override fun onNotificationReceived(
      context: Context,
      remoteMessageWrapper: RemoteMessageWrapper) {

    // Messages without a notification part return here without posting anything or recording
    // metrics.
    if (remoteMessageWrapper.isNotificationMessage().not()) {
      return
    }

    // The processed flag tells maybePublishNotificationEvents not to publish "seen" again when the
    // user opens this notification.
    val callIntent = Intent(Intent.ACTION_VIEW).setClassName("com.tortarix", "com.tortarix.MainActivity")
        .putExtra("notification_id", remoteMessageWrapper.id)
        .putExtra("landing_target", remoteMessageWrapper.landingTarget)
        .putExtra("additionalData", remoteMessageWrapper.pushExtraData)
        .putExtra(DID_APP_PROCESS_KEY, true)
    if (remoteMessageWrapper.id != null && remoteMessageWrapper.landingTarget != null) {
      publishNotificationSeen(callIntent)
      // The request code and the notification id both come from id.hashCode(). A second message
      // with the same id therefore replaces both the shown notification and the pending intent's
      // extras (FLAG_UPDATE_CURRENT), while different ids get separate entries.
      val contentIntent = PendingIntent.getActivity(context, remoteMessageWrapper.id.hashCode(), callIntent,
          PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
      val notificationId = remoteMessageWrapper.id.hashCode()
      notificationManager.notify(notificationId,
          createNotification(
              context,
              remoteMessageWrapper,
              contentIntent))
    } else {
      // The literal "null" keeps each field visible in the breadcrumb text when a value is absent.
      val id = remoteMessageWrapper.id ?: "null"
      val landingTarget = remoteMessageWrapper.landingTarget ?: "null"
      val extraData = remoteMessageWrapper.pushExtraData ?: "null"
      val title = remoteMessageWrapper.title ?: "null"
      val body = remoteMessageWrapper.body ?: "null"
      val crashString = "onNotificationReceived a notification that has no id or landing target:\n" +
          "\n" +
          "id = $id\n" +
          "landing target = $landingTarget\n" +
          "extra data = $extraData\n" +
          "title = $title\n" +
          "body = $body"
      crashReporter.recordBreadcrumb(Breadcrumb.Error("NotificationHelperImpl",
          crashString))
      errorReporter.reportSoftError(
          IllegalStateException("Push notification missing required information"),
          "PushNotificationMetric")
    }
  }

  override fun recordPushPermissionsConfig(activity: Activity) {
    // API 33 (TIRAMISU) is the level where posting notifications needs a runtime permission the
    // user must grant.
    val isOptInOperatingSystem = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    val isEnabled = areNotificationsEnabled()
    // Defaults to false when the flag was never stored.
    val hasSeenPushAdoptionPrompt = notificationPreferences.getBoolean(HAVE_SEEN_PUSH_PROMPT,
        false)
    val eventName = if (!isEnabled) {
      "DoesNotHavePushPermission"
    } else {
      "HasPushPermission"
    }
    opsMetricsPublisher.publishEventWithPayload(
        "EventPushNotificationState",
        eventName,
        mapOf(
            "isOptInOperatingSystem" to isOptInOperatingSystem,
            "isEnabled" to isEnabled,
            "hasSeenPushAdoptionPrompt" to hasSeenPushAdoptionPrompt
        )
    )
    productEventClient.addUserTraitDataToUser(
        mapOf(
            "push_permissions_is_opt_in_operating_system" to isOptInOperatingSystem,
            "push_permissions_is_enabled" to isEnabled,
            "push_permissions_has_seen_push_adoption_prompt" to hasSeenPushAdoptionPrompt
        )
    )
  }

  // Returns null when the intent has no extras, has no landing_target, or holds a name that does
  // not exactly match an enum constant; only the last case publishes a metric.
  override fun getLandingTargetFromNotificationIntent(intent: Intent): PushNotificationLandingTarget? {
    var landingTarget: PushNotificationLandingTarget? = null
    if (intent.extras != null) {
      val landingTargetName = intent.getStringExtra("landing_target")
      if (landingTargetName != null) {
        try {
          landingTarget = PushNotificationLandingTarget.valueOf(landingTargetName)
        } catch (e: IllegalArgumentException) {
          opsMetricsPublisher.publishEventWithPayload(
              "NotificationHelper",
              "UnrecognizedLandingTarget",
              WebStandardPayload("landing-target-name", landingTargetName))
        }
      }
    }
    return landingTarget
  }

  private fun createNotification(
      context: Context,
      remoteMessageWrapper: RemoteMessageWrapper,
      contentIntent: PendingIntent
  ): Notification {
    // Messages without a channel go to the default channel that the init block created.
    val channelId = remoteMessageWrapper.channel ?: DEFAULT_TORTARIX_CHANNEL_ID
    return Notification.Builder(context, channelId)
        .setSmallIcon(R.drawable.notification_wave_white)
        .setColor(ContextCompat.getColor(context, com.tortarix.core.R.color.accent))
        .setContentTitle(remoteMessageWrapper.title)
        .setContentText(remoteMessageWrapper.body)
        .setStyle(Notification.BigTextStyle().bigText(remoteMessageWrapper.body))
        .setAutoCancel(true)
        .setContentIntent(contentIntent)
        .build()
  }

  override fun goToSystemNotificationsSettings(activity: Activity) {
    with(activity) {
      val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
          .putExtra(Settings.EXTRA_APP_PACKAGE, application.packageName)
      startActivity(intent)
    }
  }

  override fun goToSystemNotificationChannelSettings(
      activity: Activity,
      channelId: String
  ) {
    with(activity) {
      // The channel id extra picks which channel's settings page opens, while the package extra
      // picks the app.
      val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
          .putExtra(Settings.EXTRA_APP_PACKAGE, application.packageName)
          .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
      startActivity(intent)
    }
  }

  override suspend fun onRegistrationTokenRefresh(token: String) {
    // Send registration token to server
    sendRegistrationTokenToServer(token)
  }


  companion object {
    /**
     * Holds the last recorded enabled state of the default channel, used to detect changes between
     * calls.
     */
    private const val PUSH_CHANNEL_PREFS_KEY = "default_tortarix_channel_enabled"

    /**
     * Epoch milliseconds of the last successful channel fetch; a missing value is read as 0.
     */
    @VisibleForTesting
    const val CHANNELS_UPDATE_TIMESTAMP_KEY = "channels_update_timestamp"

    /**
     * Extra set only on intents built by onNotificationReceived.
     */
    private const val DID_APP_PROCESS_KEY = "did_app_process"
    private const val HAVE_SEEN_PUSH_PROMPT = "have_seen_push_prompt"
    private const val DEFAULT_TORTARIX_CHANNEL_ID = "default_tortarix_channel"

  }
}
