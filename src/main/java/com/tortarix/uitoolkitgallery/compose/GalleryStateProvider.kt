/*
 * Supplies Compose previews with a fixed GalleryTextFieldState, so gallery text fields render
 * without live input handling. A preview using this provider is rendered once for each element of
 * values, and here the sequence holds a single state.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams

/**
 * Arguments are passed by position as fifteen pairs of an initial validation result and its change
 * callback, so they must follow GalleryTextFieldState's constructor order. Reordering pairs would
 * silently attach states to the wrong fields. The thirteenth pair starts from null rather than an
 * empty string.
 */
class GalleryStateProvider : PreviewParameterProvider<GalleryTextFieldState> {
    // One preview state: each field starts unvalidated and its update callback does nothing
    override val values: Sequence<GalleryTextFieldState> = sequenceOf(
        GalleryTextFieldState(
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(null),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
            {},
        )
    )
}
