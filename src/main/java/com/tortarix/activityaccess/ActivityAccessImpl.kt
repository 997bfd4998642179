/*
 * Holds the latest created activity, fed by lifecycle callbacks, and hands it to callers.
 * Callbacks that arrive while no activity is held wait in a queue, and onCreate runs them in
 * arrival order.
 */
package com.tortarix.activityaccess

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

@SingleIn(AppScope::class)
class ActivityAccessImpl @Inject constructor() : ActivityAccess, DefaultLifecycleObserver {

  private var _activity: AppCompatActivity? = null

  /**
   * Throws NullPointerException before the first onCreate, and again after the held activity is
   * destroyed.
   */
  override val activity: AppCompatActivity
    get() = _activity!!

  private val activityWaitList: CopyOnWriteArrayList<(AppCompatActivity) -> Unit>
      = CopyOnWriteArrayList()


  override fun onActivity(action: (AppCompatActivity) -> Unit) {
    val current = _activity
    if (current != null) {
      action(current)
    } else {
      activityWaitList.add(action)
    }
  }

  override fun onCreate(owner: LifecycleOwner) {
    val created = owner as AppCompatActivity
    _activity = created

    // The field is set before draining, so an action that calls onActivity during the drain runs
    // at once instead of being queued.
    drainWaitList(created)
  }

  private fun drainWaitList(activity: AppCompatActivity) {
    while (activityWaitList.isNotEmpty()) {
      val waitingAction = activityWaitList.removeFirst()
      waitingAction(activity)
    }
  }

  /**
   * If B is created before A is destroyed, A's destroy leaves B in place.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    // Only clear when the destroyed activity is the one currently held.
    if (_activity == owner) {
      _activity = null
    }
  }
}
