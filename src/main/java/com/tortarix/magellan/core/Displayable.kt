package com.tortarix.magellan.core

import android.view.View

/**
 * Something with a view, present while it is shown.
 */
interface Displayable {
  val view: View?
}
