package com.tortarix.cash.debit

import android.view.Surface

/**
 * Small interface to abstract out android.view.Surface
 */
interface SurfaceProvider {
  /**
   * Null when no surface is available, so callers must check it before use.
   */
  val surface: Surface?
}
