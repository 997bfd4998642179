/*
 * Carries two child lists for a picker, plus whether, and which, child is already selected.
 */
package com.tortarix.path.ui.collegerefresh

import com.tortarix.model.RetirementClient

data class CollegeChildSelectionViewModel(
    val listOfMyChildren: List<RetirementClient>,
    val listOfRelativeChildren: List<RetirementClient>,
    val childAlreadySelected: Boolean,
    val selectedChildExternalId: String?
)
