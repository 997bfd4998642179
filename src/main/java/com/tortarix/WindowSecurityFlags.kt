/*
 * Contributed into the activity-scoped set of LifecycleObservers, this observer acts only in
 * onResume. There it reads LockHelper.isLockEnabled and sets or clears FLAG_SECURE on the
 * activity's window.
 */
package com.tortarix

import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.squareup.anvil.annotations.ContributesMultibinding
import com.tortarix.authentication.LockHelper
import com.tortarix.di.ActivityScope

import javax.inject.Inject

/**
 * Marks the activity's window secure while the app lock is on, so its content stays out of
 * screenshots and the recent-apps preview. Checked on every resume, as the lock can be turned on
 * or off in between.
 */
@ContributesMultibinding(
    scope = ActivityScope::class,
    boundType = LifecycleObserver::class
)
class WindowSecurityFlags @Inject constructor(
    private val activity: AppCompatActivity,
    private val lockHelper: LockHelper,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        if (lockHelper.isLockEnabled) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            // Clearing matters as much as adding: without it, a window secured while the lock was
            // on would stay secure after the lock is turned off.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
