package com.tortarix.shortcuts

/** Allows the app to dynamically set shortcuts and report their usage. */
interface Shortcutter {
  /**
   * Publishes the shortcuts; implementations may do nothing where the platform lacks support.
   */
  fun init()
  /**
   * Records that the user picked this shortcut.
   */
  fun reportShortcutUsage(shortcut: Shortcut)
}
