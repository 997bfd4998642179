/*
 * A lifecycle child that registers a broadcast receiver when its owner is created and unregisters
 * it when the owner is destroyed, so attaching it to a component ties the receiver to that
 * component's life.
 */
package com.tortarix.magellan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.tortarix.magellan.lifecycle.LifecycleAware

/**
 * Keeps [receiver] registered for [intentFilter] from the owner's create to its destroy. The
 * receiver only gets broadcasts from this app.
 */
class BroadcastReceiverRegistration(
  private val receiver: BroadcastReceiver,
  private val intentFilter: IntentFilter,
) : LifecycleAware {

  override fun create(context: Context) {
    // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
    ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
  }

  override fun destroy(context: Context) {
    // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
    // registered, so destroy must follow a matching create.
    context.unregisterReceiver(receiver)
  }
}
