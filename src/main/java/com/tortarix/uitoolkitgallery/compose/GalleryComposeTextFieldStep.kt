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
        required = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onRequiredInputChanged = {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                required = it
            )
        },
        optional = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onOptionalInputChanged = {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                optional = it
            )
        },
        passwordText = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onPasswordChanged = {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                passwordText = it
            )
        },
        emailText = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onEmailChanged = {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                emailText = it
            )
        },
        numberText = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onNumberChanged = {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                numberText = it
            )
        },
        dateText = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onDateChanged = {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                dateText = it
            )
        },
        timeText = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onTimeChanged = {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                timeText = it
            )
        },
        percentText = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onPercentChanged = {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                percentText = it
            )
        },
        dollarText = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onDollarChanged = {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                dollarText = it
            )
        },
        multilineText = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onMultilineChanged = {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                multilineText = it
            )
        },
        prefixText = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onPrefixChanged = {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                prefixText = it
            )
        },
        suffixText = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onSuffixChanged = {
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                suffixText = it
            )
        },
        currencyInputBigDecimal = ToolkitTextFieldParams.InputValidationResult.Unvalidated<BigDecimal>(null),
        onCurrencyInputBigDecimalChanged = { needed ->
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                currencyInputBigDecimal = needed
            )
        },

        enabledText = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onEnabledChanged = { enabled ->
            galleryTextFieldState.value = galleryTextFieldState.value.copy(
                enabledText = enabled
            )
        },
        onEditableText = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
        onEditableChanged = { enabled ->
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
