/*
 * Converts between StateAbbreviation and text: the display converter shows the constant's name,
 * selectableSubtypes leaves out the placeholder, and getStateAbbreviation parses a name regardless
 * of case.
 */
package com.tortarix.model.utils

import com.tortarix.model.StateAbbreviation
import com.tortarix.views.DisplayConverter

import java.util.Locale

import kotlin.jvm.JvmStatic

object StateAbbreviationUtil {
    val STATE_ABBREVIATION_DISPLAY_CONVERTER =
        DisplayConverter<StateAbbreviation> { _, stateAbbreviation -> stateAbbreviation.name }

    /**
     * Filters values() on every read, so each access builds a new list.
     */
    @JvmStatic
    val selectableSubtypes: List<StateAbbreviation>
        get() =
            StateAbbreviation.values().filter { value: StateAbbreviation ->
                value != StateAbbreviation.ENUM_DEFAULT_VALUE
            }

    @JvmStatic
    fun getStateAbbreviation(state: String?): StateAbbreviation? =
        state?.let {
            // Uppercases the input before comparing it with constant names, so lowercase input
            // still matches; null input or no match gives null.
            StateAbbreviation.values()
                .firstOrNull { stateAbbreviation -> stateAbbreviation.name == it.uppercase(Locale.getDefault()) }
        }
}
