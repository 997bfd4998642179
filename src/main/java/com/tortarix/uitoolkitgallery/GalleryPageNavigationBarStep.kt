/*
 * Demonstrates the toolbar by filling it with actions each time the step is shown. The two icon
 * actions and the "Manage" text action have empty click handlers. Only menu item clicks give
 * visible feedback, through a short info toast.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.toolbar.Action
import com.tortarix.colorsystem.R
import com.tortarix.magellan.core.Step
import com.tortarix.toaster.Toaster
import com.tortarix.uitoolkitgallery.databinding.GalleryPageNavigationBarBinding
import javax.inject.Inject

class GalleryPageNavigationBarStep @Inject constructor(
  private val toaster: Toaster,
) : Step<GalleryPageNavigationBarBinding>(GalleryPageNavigationBarBinding::inflate) {

  override fun onShow(
    context: Context,
    binding: GalleryPageNavigationBarBinding,
  ) {
    binding.toolbar.setActions(listOf(
      Action.Icon(R.drawable.calendar_blank_singlecolor) {},
      Action.Text("Manage") {},
      Action.Icon(R.drawable.blog_singlecolor) {},
    ))

    binding.toolbar.setOnMenuItemClickListener {
      toaster.showShortInfoToast("Menu item clicked")
      // Returns true for every item, so under the usual menu-click listener contract each click
      // counts as handled.
      true
    }
  }
}
