/*
 * Declares a file-private string constant for the spouse account link ID.
 */
package com.tortarix.linking.ui.link

private const val TORTARIX_SPOUSE_ACCOUNT_LINK_ID = "TORTARIX-SPOUSE-ACCOUNT"
