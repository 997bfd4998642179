package com.tortarix.basis.composeui.animation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Holds whether a shake should run: [shake] requests it and [reset] clears it.
 */
class ShakeController {
  /**
   * Backed by Compose state, so readers recompose when it flips. Only shake and reset can change
   * it.
   */
  var shouldShake by mutableStateOf(false)
    private set

  fun shake() {
    shouldShake = true
  }

  fun reset() {
    shouldShake = false
  }
}
