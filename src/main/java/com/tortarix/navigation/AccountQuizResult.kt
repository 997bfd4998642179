/*
 * Outcomes of the account quiz: open an account, or exit.
 */
package com.tortarix.navigation

sealed interface AccountQuizResult {
    object OpenAccount : AccountQuizResult
    object Exit : AccountQuizResult
}
