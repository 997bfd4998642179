/*
 * Supplies the app-scoped notification preferences and the NotificationManagerCompat wrapper, and
 * pulls in the bindings from NotificationManagerModule.
 */
package com.tortarix.notification

import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.NotificationManagerModule
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module(includes = [NotificationManagerModule::class])
public object NotificationModule {

    @Provides
    @SingleIn(AppScope::class)
    @Named("NotificationPreferences")
    public fun provideNotificationPreferences(context: Context): SharedPreferences {
        // Private-mode preferences file; renaming it would leave previously stored notification
        // settings behind in the old file.
        return context.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)
    }

    @Provides
    @SingleIn(AppScope::class)
    public fun provideNotificationManagerCompat(context: Context): NotificationManagerCompatWrapper {
        // Wrapped so consumers depend on the mockable class instead of on
        // NotificationManagerCompat directly.
        return NotificationManagerCompatWrapper(NotificationManagerCompat.from(context))
    }
}
