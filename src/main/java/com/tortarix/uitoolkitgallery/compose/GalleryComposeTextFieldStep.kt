/*
 * Holds the text field gallery screen's input state and shows it through Compose. A single
 * MutableState carries an immutable GalleryTextFieldState, in which each field's validation result
 * is paired with a callback that writes back a copy with only that result replaced. onShow passes
 * the current state and a toast function to GalleryComposeTextFieldComposable, so each callback's
 * write makes Compose redraw the screen with the new value.
 */
package com.tortarix.uitoolkitgallery.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.tortarix.Mockable
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import java.math.BigDecimal
import javax.inject.Inject
import unnamed.TortarixTheme

@Mockable
class GalleryComposeTextFieldStep @Inject constructor(
    private val toaster: Toaster
) : ComposeStep() {

    /**
     * Replaced whole on every edit rather than mutated, so Compose sees a new value each time; the
     * callbacks built in getInitialResult read this property only when they are invoked, after it
     * has been assigned.
     */
    var galleryTextFieldState: MutableState<GalleryTextFieldState> = mutableStateOf(getInitialResult())

    /**
     * Arguments are positional, in pairs: an initial Unvalidated result, then the callback that
     * stores that field's next result. Every text input starts from an empty string, while the
     * BigDecimal input starts from null because it holds no number yet.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun getInitialResult(): GalleryTextFieldState = GalleryTextFieldState(
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            // Reads the latest value at call time and copies it, so results already stored by
            // other callbacks are kept and only emptyInputValidationResult changes.
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                emptyInputValidationResult = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                labelInputValidationResult = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                nameWithPlaceholderInputValidationResult = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                helperTextInputValidationResult = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                placeholderOnlyResult = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                emailResult = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                routingNumberResult = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                phoneNumberResult = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                phoneNumberCustomValidationResult = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                phoneNumberDisabledResult = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                errorInputValidationResult = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            // Same pattern as each callback above: a new result for phoneNumberIconErrorResult
            // produces a copy with every other result left as it was.
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                phoneNumberIconErrorResult = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated<BigDecimal?>(null),
        { needed ->
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                bigDecimalInputResult = needed
            )
        },

        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        { enabled ->
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                customAppearanceOnlyResult = enabled
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        { enabled ->
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                customDemoResult = enabled
            )
        }
    )

    /**
     * The state is not reset here, so input entered earlier is still shown when the same step
     * instance is shown again.
     */
    override fun onShow(context: Context, binding: ComposeViewBinding) {
        // Reading galleryTextFieldState.value inside this content lambda ties the composition to
        // the state, so each callback's assignment recomposes the gallery.
        setContent {
            TortarixTheme {
                // Passing only the toast function lets the composable show short info messages
                // without holding the Toaster itself.
                GalleryComposeTextFieldComposable(
                    bottomSheetDialogScope,
                    galleryTextFieldState.value,
                    toaster::showShortInfoToast
                )
            }
        }
    }
}
