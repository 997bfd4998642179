/*
 * Shows the card gallery screen by setting Compose content in onShow. Unlike the button step, it
 * holds no state and passes no callbacks to the composable, so every show renders the same fixed
 * set of cards.
 */
package com.tortarix.uitoolkitgallery.compose

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.uitoolkitgallery.R
import dagger.Reusable
import javax.inject.Inject
import unnamed.TortarixTheme

@Mockable
@Reusable
open class GalleryComposeCardStep @Inject constructor(
    private val toaster: Toaster
) : ComposeStep() {

    /**
     * The theme wraps the composable, which reads TortarixTheme.colors for its background.
     */
    override fun onShow(context: Context, binding: ComposeViewBinding) {
        setContent {
            TortarixTheme {
                GalleryComposeCardComposable()
            }
        }
    }

    /**
     * Shows a short info toast through the injected Toaster, using the shared button-clicked
     * string.
     */
    private fun onButtonClicked() {
        toaster.showShortInfoToast(R.string.gallery_compose_button_clicked)
    }
}
