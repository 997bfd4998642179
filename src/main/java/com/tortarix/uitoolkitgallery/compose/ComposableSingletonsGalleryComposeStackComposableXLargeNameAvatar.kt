/*
 * Stores an extra-large avatar that shows a fixed name literal as a shared composable lambda. The
 * themed name-avatar object passes this lambda to its theme as content.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams

internal object ComposableSingletonsGalleryComposeStackComposableXLargeNameAvatar {

    /**
     * Name content is a literal, so unlike the emoji cases this never depends on the emoji list's
     * length.
     */
    @JvmField
    internal var xLargeNameAvatar: @Composable () -> Unit = {
        ToolkitAvatar(
            content = ToolkitAvatarParams.Content.Name(
                name = "Sam Ray",
            ),
            size = ToolkitAvatarParams.Size.XLARGE,
        )
    }

}
