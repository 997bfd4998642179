/*
 * Declares one operation for restarting the app from a given Context.
 */
package com.tortarix.process

import android.content.Context

interface AppRestarter {
  fun restart(context: Context)
}
