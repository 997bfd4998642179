/*
 * Adds the gallery menu to a host menu, but leaves the menu unchanged when isRoboUnitTest()
 * returns true.
 */
package com.tortarix.uitoolkitgallery

import android.view.Menu
import android.view.MenuInflater
import com.tortarix.preconditions.isRoboUnitTest
import com.tortarix.ui.MenuExtension

class UiToolkitGalleryMenuExtension : MenuExtension {

  override fun extendMenu(menuInflater: MenuInflater, menu: Menu) {
    if (!isRoboUnitTest()) {
      menuInflater.inflate(R.menu.gallery_menu, menu)
    }
  }
}
