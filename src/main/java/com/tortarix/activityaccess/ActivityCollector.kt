package com.tortarix.activityaccess

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.SharedFlow

/**
 * Source of newly created activities, shared as a hot flow.
 */
interface ActivityCollector {

  /** Emits each activity as it is created. */
  val activities: SharedFlow<AppCompatActivity>

}
