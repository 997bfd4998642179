/*
 * Stores typed input as the selected option and narrows the option list to entries whose label
 * contains it.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.MutableState

private class FilterOptionsAction(
    private val data: List<Pair<String, Int>>,
    private val selectedOption: MutableState<String>,
    private val filteredOptions: MutableState<List<Pair<String, Int>>>
) : (String) -> Unit {
    override fun invoke(input: String) {
        selectedOption.value = input
        // The match is case-sensitive, and empty input keeps every entry.
        val options = data.filter { it.first.contains(selectedOption.value) }
        filteredOptions.value = options
    }
}
