/*
 * Hosts the Compose ToolkitAvatar inside a classic Android View so it can be placed in view
 * hierarchies. Callers assign the public MutableState fields, and because Content reads them, any
 * change recomposes the avatar with the new values. Nothing is drawn until content is non-null;
 * from then on the view pads itself on every side by the chosen size's progress ring dimension,
 * converted to pixels.
 */
package com.tortarix.basis.composeui.wrapped

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.ThemeMapper
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.basis.composeui.theme.toPx

class ToolkitAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Starts as null, and while it stays null Content composes nothing and leaves the view's
     * padding unchanged.
     */
    val content: MutableState<ToolkitAvatarParams.Content?> =
        mutableStateOf(null)
    val size: MutableState<ToolkitAvatarParams.Size> =
        mutableStateOf(ToolkitAvatarParams.Size.LARGE)
    val variant: MutableState<ToolkitAvatarParams.Variant> =
        mutableStateOf(ToolkitAvatarParams.Variant.DEFAULT)
    val avatarModifier: MutableState<ToolkitAvatarParams.AvatarModifier?> =
        mutableStateOf(null)
    val progress: MutableState<Float?> = mutableStateOf(null)
    val theme: MutableState<TortarixThemeEnum> = mutableStateOf(TortarixThemeEnum.DEFAULT_THEME)

    @Composable
    override fun Content() {
        content.value?.let {
            ThemeMapper.ThemedContent(theme.value) {
                ToolkitAvatar(
                    content = content.value!!,
                    size = size.value,
                    variant = variant.value,
                    avatarModifier = avatarModifier.value,
                    progress = progress.value
                )
            }

            // Leave room around the avatar for the progress ring
            val padding = size.value.progressRingSize.toPx().toInt()
            // This runs on every composition that has content, so assigning a new size updates the
            // padding together with the avatar.
            setPadding(padding, padding, padding, padding)
        }
    }
}
