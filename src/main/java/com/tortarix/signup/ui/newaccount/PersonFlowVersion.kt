/*
 * Declares two flow variants, PRIMARY and SECONDARY, for person flows.
 */
package com.tortarix.signup.ui.newaccount

enum class PersonFlowVersion {
    PRIMARY,
    SECONDARY
}
