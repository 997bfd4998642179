package com.tortarix.uitoolkitgallery

import android.view.LayoutInflater
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.databinding.UiToolkitListScreenBinding

/**
 * Inflates a [UiToolkitListScreenBinding] with the gallery's saved theme applied to the
 * inflater's context.
 */
internal class ThemedListInflater(
        private val galleryThemer: GalleryThemer,
        private val themer: Themer
) : (LayoutInflater) -> UiToolkitListScreenBinding {
    override operator fun invoke(inflater: LayoutInflater): UiToolkitListScreenBinding {
        // Inflation happens inside doWithSavedTheme, which supplies the context the binder
        // inflates from; its result is returned as-is.
        return galleryThemer.doWithSavedTheme(inflater.context, ThemedListBinder(themer))
    }
}
