/*
 * Collects intents delivered to activities through onNewIntent and republishes them on a shared
 * flow. Each created activity gets a listener that pushes intents into a buffered channel without
 * suspending. Process, run as a Processor, drains that channel and emits each intent in arrival
 * order.
 */
package com.tortarix.activityaccess

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.ContributesMultibinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.coroutines.Processor
import com.tortarix.coroutines.sendOrThrow
import com.tortarix.di.AppScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = OnNewIntentCollector::class)
@ContributesMultibinding(
  AppScope::class,
  boundType = Processor::class
)
@ContributesMultibinding(
  AppScope::class,
  boundType = LifecycleObserver::class
)
class OnNewIntentCollectorImpl @Inject constructor()
  : OnNewIntentCollector, DefaultLifecycleObserver, Processor {
  private val intentsQueue = Channel<Intent>(Channel.BUFFERED)
  /**
   * Has no replay, so intents emitted while nobody collects are lost, and late collectors see only
   * later intents.
   */
  private val _intents = MutableSharedFlow<Intent>()

  override fun onCreate(owner: LifecycleOwner) {
    val activity = owner as AppCompatActivity
    // A listener is registered once per created activity, so each activity forwards only the
    // intents delivered to it.
    activity.addOnNewIntentListener { newIntent ->
      intentsQueue.sendOrThrow(newIntent)
    }
  }

  override val intents: SharedFlow<Intent>
    get() = _intents

  override suspend fun process() {
    // Suspends while the channel is empty and keeps going until the channel is closed.
    for (intent in intentsQueue) {
      _intents.emit(intent)
    }
  }
}
