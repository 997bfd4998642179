/*
 * Holds a collection of account overviews with five callbacks; two callbacks receive a single
 * account overview, and the other three take no arguments.
 */
package com.tortarix.userprofile.ui.closeaccount

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverviews

data class UiState(
    val accountOverviews: AbstractAccountOverviews,
    val viewInstructions: () -> Unit,
    val contactSupport: () -> Unit,
    val goToAccountDashboard: (AbstractAccountOverview) -> Unit,
    val goToAccountClosure: (AbstractAccountOverview) -> Unit,
    val exit: () -> Unit,
)
