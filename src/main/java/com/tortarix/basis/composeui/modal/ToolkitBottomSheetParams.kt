package com.tortarix.basis.composeui.modal

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

/**
 * Possible UI configurations for the [ToolkitBottomSheet].
 */
object ToolkitBottomSheetParams {

    /**
     * The parameters for a generic bottom sheet.
     *
     * @param title An optional title. If null, no title will be shown. We recommend that you always
     * set the title: there may be edge cases where no title is shown, for example during
     * backstack navigation.
     * @param actionIconRes The res for the action icon shown at the top right of the bottom sheet.
     * @param actionIconOnClick The click listener for the action icon shown at the top right of the
     * bottom sheet.
     * @param illustrationRes If set, this illustration will be shown at the top of the bottom sheet,
     * between the title and content.
     * @param invertModalColors Whether the default colors of the modal should be inverted to be on
     * top of a scrim or not.
     * @param content The main content of the bottom sheet, shown below the title. Should not be
     * empty.
     */
    data class BottomSheet(
        val title: String? = null,
        @DrawableRes val actionIconRes: Int? = null,
        val actionIconOnClick: (() -> Unit)? = null,
        @DrawableRes val illustrationRes: Int? = null,
        val invertModalColors: Boolean = false,
        val content: @Composable BottomSheetDialogScope.() -> Unit
    )

    /**
     * The parameters for a bottom sheet used for multi UI.
     *
     * @param title An optional title. If null, no title will be shown. We recommend that you always
     * set the title: there may be edge cases where no title is shown, for example during
     * backstack navigation.
     * @param actionIconRes The res for the action icon shown at the top right of the bottom sheet.
     * @param actionIconOnClick The click listener for the action icon shown at the top right of the
     * bottom sheet.
     * @param illustrationRes If set, this illustration will be shown at the top of the bottom sheet.
     * @param invertModalColors Whether the default colors of the modal should be inverted to be on
     * top of a scrim or not.
     * @param shortUi The main content of the bottom sheet when it is in the short state.
     * @param longUi The main content of the bottom sheet when it is in the long state. In general,
     * this content should contain a larger viewport than [shortUi] so that [shortUi] is no longer
     * visible.
     */
    data class MultiUiBottomSheet(
        val title: String? = null,
        @DrawableRes val actionIconRes: Int? = null,
        val actionIconOnClick: (() -> Unit)? = null,
        @DrawableRes val illustrationRes: Int? = null,
        val invertModalColors: Boolean = false,
        val shortUi: @Composable MultiUiBottomSheetScope.() -> Unit,
        val longUi: @Composable MultiUiBottomSheetScope.() -> Unit
    )
}
