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
     * The callbacks built by getInitialResult() refer back to this property. That is fine because
     * they run only on later input, after the property has been assigned. Each callback copies the
     * current value and changes one field, so edits to other fields are kept; assigning a fresh
     * state would wipe them.
     */
    var galleryTextFieldState: MutableState<GalleryTextFieldState> = mutableStateOf(getInitialResult())

    /**
     * Every text field starts Unvalidated with empty text. The currency field starts Unvalidated
     * with a null BigDecimal, so it begins with no amount rather than zero.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun getInitialResult(): GalleryTextFieldState = GalleryTextFieldState(
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                required = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                optional = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                passwordText = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                emailText = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                numberText = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                dateText = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                timeText = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                percentText = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                dollarText = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                multilineText = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                prefixText = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                suffixText = it
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated<BigDecimal>(null),
        { needed ->
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                currencyInputBigDecimal = needed
            )
        },

        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        { enabled ->
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                enabledText = enabled
            )
        },
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        { enabled ->
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                onEditableText = enabled
            )
        }
    )

    /**
     * The state lives on the step, not in the composition, so entered values survive each time
     * onShow runs for as long as this step instance exists.
     */
    override fun onShow(context: Context, binding: ComposeViewBinding) {
        setContent {
            TortarixTheme {
                // The state's value is read inside the composable content, so each copy assigned
                // by a callback triggers recomposition with the new state.
                GalleryComposeTextFieldComposable(
                    bottomSheetDialogScope,
                    galleryTextFieldState.value,
                    toaster::showShortInfoToast
                )
            }
        }
    }
}
