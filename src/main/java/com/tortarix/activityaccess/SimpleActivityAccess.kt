/*
 * Wraps a fixed activity or a provider function. onActivity runs the action at once and never
 * queues it, and each read of activity calls the provider again.
 */
package com.tortarix.activityaccess

import androidx.appcompat.app.AppCompatActivity

class SimpleActivityAccess(private val activityProvider: () -> AppCompatActivity) :
    ActivityAccess {
  constructor(activity: AppCompatActivity) : this({ activity })

  override fun onActivity(action: (AppCompatActivity) -> Unit) {
    action(activity)
  }

  override val activity: AppCompatActivity
    get() = activityProvider()
}
