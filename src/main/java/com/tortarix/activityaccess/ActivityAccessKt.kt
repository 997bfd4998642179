@file:JvmName("ActivityAccessKt")

package com.tortarix.activityaccess

import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until an activity is available to be used.
 */
public suspend fun ActivityAccess.awaitActivity(): AppCompatActivity = suspendCoroutine { c ->
  onActivity { c.resume(it) }
}
