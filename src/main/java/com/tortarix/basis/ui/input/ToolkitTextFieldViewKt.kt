/*
 * Shared defaults: the starting view model and the dropdown options threshold.
 */
@file:JvmName("ToolkitTextFieldViewKt")

package com.tortarix.basis.ui.input

internal val defaultTextInputViewModel = ToolkitTextFieldViewModel("", 1)
const val DROPDOWN_OPTIONS_THRESHOLD = 1
