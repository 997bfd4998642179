/*
 * Forwards night-mode changes to the static AppCompatDelegate through an open, injectable
 * instance, so callers can substitute it.
 */
package com.tortarix.theme

import androidx.appcompat.app.AppCompatDelegate
import com.tortarix.Mockable
import javax.inject.Inject

@Mockable
open class AppCompatDelegateWrapper @Inject constructor() {

  open fun setDefaultNightMode(mode: Int) {
    AppCompatDelegate.setDefaultNightMode(mode)
  }
}
