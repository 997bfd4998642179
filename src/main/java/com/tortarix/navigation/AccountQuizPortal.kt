/*
 * Supplies the cash-to-investing quiz screen, which reports its outcome through onResult.
 */
package com.tortarix.navigation

import com.tortarix.magellan.core.Navigable

interface AccountQuizPortal {
    fun getCashToInvestingQuiz(
        source: String,
        onResult: (result: AccountQuizResult) -> Unit,
    ): Navigable
}
