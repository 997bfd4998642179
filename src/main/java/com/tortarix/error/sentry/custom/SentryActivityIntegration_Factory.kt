/*
 * Supplies SentryActivityIntegration instances: get resolves the activity and CrashReporter from
 * their Providers on each call and hands them to newInstance, which runs the constructor; create
 * only stores the Providers.
 */
package com.tortarix.error.sentry.custom

import androidx.appcompat.app.AppCompatActivity
import com.tortarix.crash.CrashReporter
import dagger.internal.Factory
import javax.inject.Provider

class SentryActivityIntegration_Factory(
    private val activity: Provider<AppCompatActivity>,
    private val crashReporter: Provider<CrashReporter>
) : Factory<SentryActivityIntegration> {
    /**
     * Nothing is cached here, so every get builds a fresh integration object.
     */
    override fun get(): SentryActivityIntegration = newInstance(activity.get(), crashReporter.get())

    companion object {
        @JvmStatic
        fun create(
            activity: Provider<AppCompatActivity>,
            crashReporter: Provider<CrashReporter>
        ): SentryActivityIntegration_Factory {
            return SentryActivityIntegration_Factory(activity, crashReporter)
        }

        @JvmStatic
        fun newInstance(activity: AppCompatActivity, crashReporter: CrashReporter): SentryActivityIntegration {
            return SentryActivityIntegration(activity, crashReporter)
        }
    }
}
