/*
 * Maps a CustomerAccountState to a title string and a message string, and sorts each
 * AccountSubtype into a coarse AccountTypeGroup. Every mapping is an exhaustive when, so a new
 * enum constant has to be handled in each function before the code compiles. The three functions
 * are independent, hold no state and carry JvmStatic so Java callers can use them without going
 * through the object's instance.
 */
package com.tortarix.model.utils

import androidx.annotation.StringRes
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CustomerAccountState
import com.tortarix.models.R

import kotlin.jvm.JvmStatic

object TortarixAccountUtil {
    /**
     * Coarse buckets that getAccountTypeGroup sorts every AccountSubtype into.
     */
    enum class AccountTypeGroup {
        IRA,
        COLLEGE,
        TAXABLE_INVESTMENT,
        OTHER,
        CASH
    }

    @JvmStatic
    @StringRes
    fun getTitleId(state: CustomerAccountState) =
        when (state) {
            CustomerAccountState.INCOMPLETE -> R.string.models_account_state_incomplete
            CustomerAccountState.PENDING -> R.string.models_account_state_pending
            CustomerAccountState.OPENED -> R.string.models_account_state_opened
            // FUNDED has no title of its own and shows the same default title as
            // ENUM_DEFAULT_VALUE.
            CustomerAccountState.FUNDED -> R.string.models_account_state_default
            CustomerAccountState.CLOSING -> R.string.models_account_state_closing
            CustomerAccountState.CLOSED -> R.string.models_account_state_closed
            CustomerAccountState.ENUM_DEFAULT_VALUE -> R.string.models_account_state_default
        }

    @JvmStatic
    @StringRes
    fun getMessageId(state: CustomerAccountState) =
        when (state) {
            CustomerAccountState.INCOMPLETE -> R.string.models_account_incomplete_message
            CustomerAccountState.PENDING -> R.string.models_account_pending_message
            CustomerAccountState.OPENED -> R.string.models_account_opened_message
            // As with the title, FUNDED shares the default message with ENUM_DEFAULT_VALUE.
            CustomerAccountState.FUNDED -> R.string.models_account_state_default_message
            CustomerAccountState.CLOSING -> R.string.models_account_closing_message
            CustomerAccountState.CLOSED -> R.string.models_account_closed_message
            CustomerAccountState.ENUM_DEFAULT_VALUE ->
                R.string.models_account_state_default_message
        }

    /**
     * Groups by tax treatment and product: every IRA variant goes to IRA and every cash variant to
     * CASH, while the personal, joint, trust and corporate taxable types go to TAXABLE_INVESTMENT.
     */
    @JvmStatic
    fun getAccountTypeGroup(type: AccountSubtype) =
        when (type) {
            AccountSubtype.PERSONAL -> AccountTypeGroup.TAXABLE_INVESTMENT
            AccountSubtype.PERSONAL_STOCK -> AccountTypeGroup.TAXABLE_INVESTMENT
            AccountSubtype.IRA_TRADITIONAL_NEW -> AccountTypeGroup.IRA
            AccountSubtype.IRA_ROTH_NEW -> AccountTypeGroup.IRA
            AccountSubtype.IRA_SEP_NEW -> AccountTypeGroup.IRA
            AccountSubtype.IRA_ROLLOVER_NEW -> AccountTypeGroup.IRA
            AccountSubtype.JOINT -> AccountTypeGroup.TAXABLE_INVESTMENT
            AccountSubtype.TRUST -> AccountTypeGroup.TAXABLE_INVESTMENT
            AccountSubtype.CORPORATE_TAXABLE -> AccountTypeGroup.TAXABLE_INVESTMENT
            // Split from CORPORATE_TAXABLE: a non-taxable corporate account is put in OTHER, not
            // TAXABLE_INVESTMENT.
            AccountSubtype.CORPORATE_NON_TAXABLE -> AccountTypeGroup.OTHER
            AccountSubtype.COLLEGE -> AccountTypeGroup.COLLEGE
            AccountSubtype.JOINT_CASH -> AccountTypeGroup.CASH
            AccountSubtype.PERSONAL_CASH -> AccountTypeGroup.CASH
            AccountSubtype.TRUST_CASH -> AccountTypeGroup.CASH
            // All bond ladder variants go to OTHER whatever the owner type, and the placeholder
            // ENUM_DEFAULT_VALUE ends up there too.
            AccountSubtype.PERSONAL_BOND_LADDER -> AccountTypeGroup.OTHER
            AccountSubtype.JOINT_BOND_LADDER -> AccountTypeGroup.OTHER
            AccountSubtype.TRUST_BOND_LADDER -> AccountTypeGroup.OTHER
            AccountSubtype.ENUM_DEFAULT_VALUE -> AccountTypeGroup.OTHER
        }
}
