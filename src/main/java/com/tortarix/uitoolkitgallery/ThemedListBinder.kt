package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.databinding.UiToolkitListScreenBinding

/**
 * Inflates a [UiToolkitListScreenBinding] from the themed context, tags its root and
 * paints the root with the toolkit surface color.
 */
internal class ThemedListBinder(
        private val themer: Themer
) : (Context) -> UiToolkitListScreenBinding {
    override operator fun invoke(themedContext: Context): UiToolkitListScreenBinding {
        return UiToolkitListScreenBinding.inflate(themedContext.layoutInflater).apply {
            // Fixed tag string; any lookup of this root by tag must match it exactly.
            root.tag = "ToolkitLists"
            // Colour is resolved after inflation, with the root view passed in, whose context is
            // the themed one.
            root.setBackgroundColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurface, root))
        }
    }
}
