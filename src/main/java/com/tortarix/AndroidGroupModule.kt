/*
 * Groups the platform-service modules into one Dagger module that Anvil contributes to AppScope.
 * Each listed module's bindings, including AccessibilityManagerModule's, become available in that
 * component.
 */
package com.tortarix

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope

import dagger.Module

@ContributesTo(AppScope::class)
@Module(
    includes = [
        MainLooperModule::class,
        HandlerModule::class,
        DefaultVibratorModule::class,
        SensorManagerModule::class,
        InputMethodManagerModule::class,
        KeyguardManagerModule::class,
        ClipboardManagerModule::class,
        NotificationManagerModule::class,
        AccessibilityManagerModule::class,
        ResourcesModule::class,
    ]
)
class AndroidGroupModule
