/*
 * Holds the callbacks the guidance composable calls on user actions; accordion clicks pass a
 * String.
 */
package com.tortarix.signup.ui.newaccount.bondladder

data class BondLadderLongestRungGuidanceUiState(
    val continueCallback: () -> Unit,
    val goBack: () -> Unit,
    val onTrackAccordionClick: (String) -> Unit
)
