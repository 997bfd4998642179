package com.tortarix.activityaccess

import androidx.appcompat.app.AppCompatActivity

/** Encapsulates the activity that the app is currently running inside.
 *
 * Callers should prefer to avoid using this class when it directly exposes the existing activity
 * (such as inside most Fragments).
 */
interface ActivityAccess {

  /** Retrieves the activity that the app is running inside. Throws when no activity is
   * available.
   */
  val activity: AppCompatActivity

  /** Executes the supplied action with the current activity, or once an activity becomes
   * available if there is none yet.
   */
  fun onActivity(action: (AppCompatActivity) -> Unit)

}
