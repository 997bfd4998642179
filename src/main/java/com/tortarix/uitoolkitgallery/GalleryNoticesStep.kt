/*
 * Shows a gallery screen with a single notice component. As in the more-info step, the binding is
 * inflated inside the gallery's saved theme, and init attaches a GalleryScreenHelper to the step's
 * lifecycle. onShow removes the action bar elevation, sets the title and adds a notice whose text
 * action shows a short toast through the injected Toaster.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.composeui.ToolkitNoticeParams
import com.tortarix.basis.composeui.wrapped.ToolkitNoticeView
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.uitoolkitgallery.databinding.GalleryNoticesBinding
import javax.inject.Inject

class GalleryNoticesStep @Inject constructor(
    private val themer: @JvmSuppressWildcards Themer,
    galleryThemer: @JvmSuppressWildcards GalleryThemer,
    private val toaster: @JvmSuppressWildcards Toaster,
    private val toolbarHelper: @JvmSuppressWildcards ToolbarHelper
) : Step<GalleryNoticesBinding>({ inflater ->
    // Inflate the binding with the gallery's saved theme applied
    galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
        GalleryNoticesBinding.inflate(themedContext.layoutInflater)
    }
}) {

    init {
        attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
    }

    override fun onShow(context: Context, binding: GalleryNoticesBinding) {
        toolbarHelper.zeroActionBarElevation()
        toolbarHelper.setTitle(R.string.gallery_notice_title)

        binding.container.addView(
            ToolkitNoticeView(binding.container.context).apply {
                title.value = "Title"
                content.value = "Content"
                action.value = ToolkitNoticeParams.Action.Text(
                    text = "Action text",
                    onClickLambda = { toaster.showShortInfoToast("Action clicked") }
                )
            }
        )
    }
}
