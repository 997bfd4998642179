/*
 * Receives Firebase Cloud Messaging callbacks and hands them to the shared NotificationHelper. New
 * messages go straight through, while refreshed tokens are forwarded only for a logged-in,
 * unlocked user. Fields are filled by member injection in the initializer, so they are set before
 * Android delivers any callback, unless no component is available.
 */
package com.tortarix.notification

import androidx.annotation.VisibleForTesting
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tortarix.NotificationComponent
import com.tortarix.NotificationInfraComponentProvider
import com.tortarix.authentication.Authenticator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The notification manager that handles messages from Firebase.
 *
 * For information on what [RemoteMessage] is and why this is implemented this way, see the
 * [docs](https://firebase.google.com/docs/cloud-messaging/android/receive#handling_messages).
 */
public class NotificationMessagingService : FirebaseMessagingService() {

    @Inject
    public lateinit var authenticator: Authenticator

    @Inject
    public lateinit var notificationHelper: NotificationHelper

    /**
     * Public and replaceable so tests can supply their own scope; by default, launched work runs
     * on the main dispatcher.
     */
    @VisibleForTesting
    public var coroutineScope: CoroutineScope = MainScope()

    init {
        val component: NotificationComponent? = NotificationInfraComponentProvider.injector()
        component?.inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (authenticator.isLoggedInAndUnlocked()) {
            // onNewToken cannot suspend, so the refresh is launched and this callback returns at
            // once.
            coroutineScope.launch { notificationHelper.onRegistrationTokenRefresh(token) }
        }
    }

    /**
     * Delivers notification data to [NotificationHelper]
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        notificationHelper.onNotificationReceived(this, RemoteMessageWrapper(remoteMessage))
    }
}
