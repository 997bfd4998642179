package com.tortarix.ui

import android.view.Menu
import android.view.MenuInflater

/**
 * Lets an implementer add its own items to a menu.
 */
interface MenuExtension {
  /**
   * Adds items into the given menu rather than returning a new one. Use the given inflater for any
   * menu resources.
   */
  fun extendMenu(menuInflater: MenuInflater, menu: Menu)
}
