package com.tortarix.navigation

import com.tortarix.Mockable
import com.tortarix.activityaccess.ActivityAccess
import dagger.Reusable
import javax.inject.Inject

/**
 * Use sparingly: this triggers the current activity's back press from anywhere.
 */
@Reusable
@Mockable
open class GlobalBackNavigator @Inject constructor(private val activityAccess: ActivityAccess) {
  /**
   * The activity is read from activityAccess on each call, not at injection time, so the back
   * press goes to whichever activity is current then.
   */
  open fun goBack() {
    activityAccess.activity.onBackPressed()
  }
}
