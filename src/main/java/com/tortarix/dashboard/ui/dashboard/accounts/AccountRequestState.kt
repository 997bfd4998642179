/*
 * Names the step an unfinished account request is waiting on.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

enum class AccountRequestState {
    REQUIRES_PORTFOLIO, REQUIRES_FUNDING, REQUIRES_LEGAL_PERSONAL_INFO, NOT_TBYB
}
