package com.tortarix.activityaccess

import android.content.Intent
import kotlinx.coroutines.flow.SharedFlow

/**
 * Intents delivered through onNewIntent, shared as a hot flow.
 */
interface OnNewIntentCollector {

  /** Emits the intents delivered to activities through onNewIntent. */
  val intents: SharedFlow<Intent>

}
