/*
 * Displays a single skeleton placeholder in the gallery. The init block attaches a
 * GalleryScreenHelper with this step as its displayable, so toolbar colours and menu are
 * configured on show. onShow sets the title and appends one small-radius skeleton view to the
 * container.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import android.view.ViewGroup
import com.tortarix.basis.composeui.ToolkitSkeletonParams
import com.tortarix.basis.composeui.wrapped.ToolkitSkeletonView
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.uitoolkitgallery.databinding.GallerySkeletonBinding
import javax.inject.Inject

class GallerySkeletonStep @Inject constructor(
  galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper,
  themer: Themer
) : Step<GallerySkeletonBinding>(GallerySkeletonBinding::inflate) {

  init {
    attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
  }

  override fun onShow(context: Context, binding: GallerySkeletonBinding) {
    toolbarHelper.setTitle(R.string.gallery_skeleton_title)

    binding.container
      .addView(
        ToolkitSkeletonView(context).apply {
          // These LayoutParams values are raw pixels, not dp, so the visible size changes with
          // screen density.
          layoutParams = ViewGroup.LayoutParams(100, 100)
          borderRadius.value = ToolkitSkeletonParams.BorderRadius.Small
        }
      )
  }
}
