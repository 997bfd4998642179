/*
 * Shows the gallery's images screen. The layout is inflated inside the gallery themer's
 * saved-theme block, and onShow only sets the toolbar title. The init block attaches a
 * GalleryScreenHelper, built from this step, both themers and the toolbar helper, to the lifecycle
 * at construction.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.uitoolkitgallery.databinding.GalleryImagesBinding
import javax.inject.Inject

class GalleryImagesStep
@Inject
constructor(themer: Themer, galleryThemer: GalleryThemer, private val toolbarHelper: ToolbarHelper) : Step<GalleryImagesBinding>(
    {
        galleryThemer.doWithSavedTheme(it.context) {
            GalleryImagesBinding.inflate(it.layoutInflater)
        }
    }
) {

    override fun onShow(context: Context, binding: GalleryImagesBinding) {
        toolbarHelper.setTitle(R.string.gallery_images_title)
    }

    init {
        attachToLifecycle(
            GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper)
        )
    }
}
