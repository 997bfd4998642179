/*
 * Exposes one read-only flag telling whether demo mode is enabled.
 */
package com.tortarix.demo

interface DemoModeSettings {
  val isDemoModeEnabled: Boolean
}
