/*
 * Picks the icon resource for an investment account from its subtype and an optional chosen icon
 * type. When the icon type is null or ENUM_DEFAULT_VALUE, the subtype decides the type through a
 * fixed mapping; otherwise the chosen type wins. The result is given either as the matching
 * CustomerAccountIconTypeResource entry or as that entry's position in values().
 */
package com.tortarix.ui.account

import com.tortarix.model.AccountSubtype
import com.tortarix.model.CustomerAccountIconType
import com.tortarix.ui.account.CustomerAccountIconTypeResource.*

object InvestmentAccountIconUtils {

    // The when has no else, so every subtype needs a branch, and a new AccountSubtype value fails
    // to compile until it is mapped here.
    private fun getDefaultIconTypeByAccountType(
        accountType: AccountSubtype
    ): CustomerAccountIconType =
        when (accountType) {
            // Plain investment subtypes, including PERSONAL_STOCK, fall back to the taxable icon
            // rather than STOCK.
            AccountSubtype.PERSONAL,
            AccountSubtype.PERSONAL_STOCK,
            AccountSubtype.JOINT,
            AccountSubtype.TRUST,
            AccountSubtype.CORPORATE_TAXABLE,
            AccountSubtype.CORPORATE_NON_TAXABLE -> CustomerAccountIconType.TAXABLE
            AccountSubtype.PERSONAL_CASH,
            AccountSubtype.JOINT_CASH,
            AccountSubtype.TRUST_CASH -> CustomerAccountIconType.CASH_ACCOUNT
            AccountSubtype.IRA_TRADITIONAL_NEW,
            AccountSubtype.IRA_ROTH_NEW,
            AccountSubtype.IRA_SEP_NEW,
            AccountSubtype.IRA_ROLLOVER_NEW -> CustomerAccountIconType.IRA
            AccountSubtype.COLLEGE -> CustomerAccountIconType.COLLEGE_529
            AccountSubtype.PERSONAL_BOND_LADDER,
            AccountSubtype.JOINT_BOND_LADDER,
            AccountSubtype.TRUST_BOND_LADDER -> CustomerAccountIconType.BOND_LADDER
            // An unknown subtype also gets the taxable icon.
            AccountSubtype.ENUM_DEFAULT_VALUE -> CustomerAccountIconType.TAXABLE
        }

    // Example: IRA_ROTH_NEW with a null icon type resolves to IRA, found at position 13, so 13 is
    // returned; with iconType PET the subtype is ignored and 8 comes back.
    fun getIconTypeIndexInIconTypeResource(accountType: AccountSubtype, iconType: CustomerAccountIconType?): Int {
        val type: CustomerAccountIconType = if (iconType == null || iconType == CustomerAccountIconType.ENUM_DEFAULT_VALUE) {
            getDefaultIconTypeByAccountType(accountType)
        } else {
            iconType
        }
        val iconTypeResource: CustomerAccountIconTypeResource? =
            CustomerAccountIconTypeResource.values().firstOrNull {
                it.iconType == type
            }
        // If the search found nothing, indexOf looks for null and returns -1.
        return CustomerAccountIconTypeResource.values().indexOf(iconTypeResource)
    }

    fun getCustomerAccountIconTypeResource(
        accountType: AccountSubtype,
        iconType: CustomerAccountIconType?
    ): CustomerAccountIconTypeResource =
        getCustomerAccountIconTypeResource(
            if (iconType == null || iconType == CustomerAccountIconType.ENUM_DEFAULT_VALUE) {
                getDefaultIconTypeByAccountType(accountType)
            } else {
                iconType
            }
        )

    // Gives all entries in declaration order, which is the same order the index above refers to.
    fun getAllIconTypeResources(): List<CustomerAccountIconTypeResource> =
        CustomerAccountIconTypeResource.values().toList()

    // Exhaustive mapping from icon type to the entry that carries the same iconType.
    private fun getCustomerAccountIconTypeResource(iconType: CustomerAccountIconType): CustomerAccountIconTypeResource =
        when (iconType) {
            CustomerAccountIconType.CHILD -> CHILD
            CustomerAccountIconType.EMERGENCY_FUND -> EMERGENCY_FUND
            CustomerAccountIconType.FUN_MONEY -> FUN_MONEY
            CustomerAccountIconType.GIFT -> GIFT
            CustomerAccountIconType.HOME -> HOME
            CustomerAccountIconType.PET -> PET
            CustomerAccountIconType.SAVINGS -> SAVINGS
            CustomerAccountIconType.TAXES -> TAXES
            CustomerAccountIconType.VACATION -> VACATION
            CustomerAccountIconType.VEHICLE -> VEHICLE
            CustomerAccountIconType.WEDDING -> WEDDING
            CustomerAccountIconType.CASH_ACCOUNT -> CASH
            CustomerAccountIconType.COLLEGE_529 -> COLLEGE
            CustomerAccountIconType.IRA -> IRA
            CustomerAccountIconType.PLOC -> PLOC
            CustomerAccountIconType.TAXABLE -> TAXABLE
            CustomerAccountIconType.CORE -> CORE
            CustomerAccountIconType.CORE_DI -> CORE_DI
            CustomerAccountIconType.SRI -> SRI
            CustomerAccountIconType.STOCK -> STOCK
            CustomerAccountIconType.BOND -> BOND
            CustomerAccountIconType.BOND_LADDER -> BOND_LADDER
            CustomerAccountIconType.ENUM_DEFAULT_VALUE -> ENUM_DEFAULT_VALUE
        }
}
