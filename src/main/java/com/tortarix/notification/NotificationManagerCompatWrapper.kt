package com.tortarix.notification

import androidx.core.app.NotificationManagerCompat
import com.tortarix.Mockable

/**
 * Wrapper class for NotificationManagerCompat to allow for mocking in tests.
 */
@Mockable
public open class NotificationManagerCompatWrapper(
    private val notificationManagerCompat: NotificationManagerCompat,
) {

    /**
     * Open so test doubles can override it. Each call goes through to the wrapped instance.
     */
    public open fun areNotificationsEnabled(): Boolean = notificationManagerCompat.areNotificationsEnabled()
}
