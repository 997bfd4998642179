/*
 * Builds the app's single NotificationHelper for Dagger by passing every injected dependency to
 * NotificationHelperImpl. The named preferences and the compat wrapper match the ones that
 * NotificationModule provides.
 */
package com.tortarix.notification

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.api.v1.SuspendApi
import com.tortarix.crash.CrashReporter
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.firebase.FirebaseMessaging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductEventClient
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.time.Clock
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
public object NotificationHelperModule {
    /**
     * Scoped to AppScope, so each component of that scope creates one helper, and every injection
     * site, including the messaging service, shares it.
     */
    @Provides
    @SingleIn(AppScope::class)
    public fun provideNotificationHelper(
        context: Context,
        notificationManager: NotificationManager,
        notificationManagerCompat: NotificationManagerCompatWrapper,
        @Named("NotificationPreferences") notificationPreferences: SharedPreferences,
        api: SuspendApi,
        errorReporter: ErrorReporter,
        opsMetricsPublisher: OpsMetricsPublisher,
        productEventClient: ProductEventClient,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory,
        clock: Clock,
        crashReporter: CrashReporter,
        firebaseMessaging: FirebaseMessaging,
    ): NotificationHelper {
        // Arguments are passed by position in an order that differs from this method's parameter
        // list, so any change must follow the constructor's order, not this signature's.
        return NotificationHelperImpl(
            context,
            notificationPreferences,
            notificationManager,
            notificationManagerCompat,
            api,
            productEventClient,
            errorReporter,
            opsMetricsPublisher,
            productMetricsPublisherFactory,
            clock,
            crashReporter,
            firebaseMessaging,
        )
    }
}
