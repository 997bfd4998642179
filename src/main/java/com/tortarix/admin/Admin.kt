/*
 * Contract covering an impersonation flag, clearing, and hooking internal tools into windows and
 * views.
 */
package com.tortarix.admin

import android.view.View
import android.view.Window

interface Admin {
  var isImpersonating: Boolean

  fun clear()
  fun installInternalTools(window: Window)
  fun goToInternalToolsScreen()
  fun install(logoView: View)
}
