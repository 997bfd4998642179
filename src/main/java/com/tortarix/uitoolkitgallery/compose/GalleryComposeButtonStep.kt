/*
 * Shows a Compose demo of a button whose variant and enabled flag are held in two MutableState
 * fields on this step. onShow wraps GalleryComposeButtonComposable in TortarixTheme and passes it
 * both state objects, the click handler and the two setters. When the composable calls
 * updateVariant or updateEnabled, the write to the state's value makes every reader recompose. A
 * click shows a short info toast through the injected Toaster.
 */
package com.tortarix.uitoolkitgallery.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.tortarix.Mockable
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.uitoolkitgallery.R
import dagger.Reusable
import javax.inject.Inject
import unnamed.TortarixTheme

@Mockable
@Reusable
open class GalleryComposeButtonStep @Inject constructor(
    private val toaster: Toaster
) : ComposeStep() {

    /**
     * The variant starts at PRIMARY. Because this state lives on the step and not in a remember
     * block, a later onShow on the same instance shows the last chosen variant and enabled flag.
     */
    val buttonVariant: MutableState<ToolkitButtonParams.Variant> = mutableStateOf(ToolkitButtonParams.Variant.PRIMARY)
    val enabledState: MutableState<Boolean> = mutableStateOf(true)

    override fun onShow(context: Context, binding: ComposeViewBinding) {
        setContent {
            TortarixTheme {
                GalleryComposeButtonComposable(
                    onButtonClicked = this::onButtonClicked,
                    buttonVariant = buttonVariant,
                    enabledState = enabledState,
                    updateVariant = this::updateVariant,
                    updateEnabled = this::updateEnabled
                )
            }
        }
    }

    fun onButtonClicked() {
        toaster.showShortInfoToast(R.string.gallery_compose_button_clicked)
    }

    fun updateVariant(variant: ToolkitButtonParams.Variant) {
        buttonVariant.value = variant
    }

    fun updateEnabled(isEnabled: Boolean) {
        enabledState.value = isEnabled
    }
}
