package com.tortarix.signup.ui.newaccount

/**
 * Lists two home-address configuration values, ABL and ABP.
 */
enum class TaxBracketHomeAddressConfiguration {
    ABL,
    ABP
}
