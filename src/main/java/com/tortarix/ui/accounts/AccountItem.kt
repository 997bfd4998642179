package com.tortarix.ui.accounts

/**
 * Common type of the category headers and account entries in the accounts list.
 */
interface AccountItem
