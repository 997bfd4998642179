/*
 * Dagger-injectable ComposeStep whose onShow sets its Compose content to the
 * GalleryComposeAccordion screen, so the accordion gallery renders when the step is shown.
 */
package com.tortarix.uitoolkitgallery.compose

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
class GalleryComposeAccordionStep @Inject constructor(private val toaster: Toaster) : ComposeStep() {
    override fun onShow(context: Context, binding: ComposeViewBinding) {
        setContent { GalleryComposeAccordion() }
    }
}
