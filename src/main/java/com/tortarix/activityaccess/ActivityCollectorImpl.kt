/*
 * Republishes every created activity on a shared flow. onCreate pushes the activity into a
 * buffered channel without suspending, and process, run as a Processor, reads the channel and
 * emits each activity in arrival order. Activities created before process starts wait in the
 * channel.
 */
package com.tortarix.activityaccess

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
@ContributesBinding(AppScope::class, boundType = ActivityCollector::class)
@ContributesMultibinding(
  AppScope::class,
  boundType = Processor::class
)
@ContributesMultibinding(
  AppScope::class,
  boundType = LifecycleObserver::class
)
class ActivityCollectorImpl @Inject constructor()
  : ActivityCollector, DefaultLifecycleObserver, Processor {

  /**
   * Bridges the non-suspending lifecycle callback to the suspending emit in process.
   */
  private val lifecycleOwnerQueue = Channel<AppCompatActivity>(Channel.BUFFERED)
  /**
   * Has no replay or extra buffer, so an activity emitted with no subscribers is dropped, and emit
   * suspends until the current subscribers take it.
   */
  private val lifecycleOwners = MutableSharedFlow<AppCompatActivity>()

  override fun onCreate(owner: LifecycleOwner) {
    lifecycleOwnerQueue.sendOrThrow(owner as AppCompatActivity)
  }

  override suspend fun process() {
    // Loops for as long as the channel stays open, suspending while it is empty.
    for (activity in lifecycleOwnerQueue) {
      lifecycleOwners.emit(activity)
    }
  }

  override val activities: SharedFlow<AppCompatActivity>
    get() = lifecycleOwners
}
