/*
 * Wraps one account overview as an item the account list holds.
 */
package com.tortarix.ui.accounts

import com.tortarix.model.AbstractAccountOverview

data class PlocEligibleAccount(val tortarixAccount: AbstractAccountOverview) : AccountItem
