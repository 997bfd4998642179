/*
 * While its activity is resumed, routes the window callback through a WFSentryWindowCallback fed
 * by a WFSentryGestureListener, and on pause puts the wrapped callback back; each pause removes
 * only one wrapper layer, so resume and pause must alternate.
 */
package com.tortarix.error.sentry.custom

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.squareup.anvil.annotations.ContributesMultibinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.crash.CrashReporter
import com.tortarix.di.ActivityScope
import io.sentry.android.core.internal.gestures.NoOpWindowCallback
import javax.inject.Inject

@ContributesMultibinding(ActivityScope::class, boundType = LifecycleObserver::class)
@SingleIn(ActivityScope::class)
class SentryActivityIntegration @Inject constructor(
    private val activity: AppCompatActivity,
    private val crashReporter: CrashReporter
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        // A missing callback is replaced by a no-op so the wrapper always has a delegate; onPause
        // uses that no-op as a marker to put null back.
        val originalCallback = activity.window.callback ?: NoOpWindowCallback()
        val listener = WFSentryGestureListener(activity, crashReporter)
        val customCapture = WFSentryWindowCallback(originalCallback, activity, listener)
        activity.window.callback = customCapture
    }

    override fun onPause(owner: LifecycleOwner) {
        val currentCallback = activity.window?.callback
        // Does nothing if another component replaced the callback after onResume.
        if (currentCallback is WFSentryWindowCallback) {
            val originalCallback = currentCallback
            if (originalCallback.delegate is NoOpWindowCallback) {
                activity.window.callback = null
            } else {
                activity.window.callback = originalCallback.delegate
            }
        }
    }
}
