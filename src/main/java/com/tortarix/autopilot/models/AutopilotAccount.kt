/*
 * Converts several upstream account models (source and destination rules, external and internal
 * source accounts, deposit-plan-eligible accounts) into one AutopilotAccount for display, and adds
 * helpers for naming, identity and IRA checks. Each mapper picks the label and logo, preferring
 * cash-category metadata where present. It also derives the ACH and eligibility flags from
 * whatever state its input carries.
 */
package com.tortarix.autopilot.models

import com.tortarix.model.AccountSubtype
import com.tortarix.model.AutopilotExternalSourceAccountWarningMessageType
import com.tortarix.model.DestinationAccountState
import com.tortarix.model.SourceAccountState
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import java.math.BigDecimal
import android.content.Context
import com.tortarix.autopilot.R
import com.tortarix.model.AutopilotSourceAccount
import com.tortarix.model.DepositPlanEligibleAccount
import com.tortarix.model.DestinationAccountRule
import com.tortarix.model.InstitutionLogoIdentifier
import com.tortarix.model.SourceAccountRule
import com.tortarix.model.SourceAccountStateCode
import com.tortarix.model.cash.getLogoDrawable
import com.tortarix.model.link.getLogoDrawable

/**
 * The default for accountNotSupported is evaluated once, at construction, from warningMessage.
 * Because both are var, assigning warningMessage later does not update accountNotSupported.
 * Generated equality compares every field, while isSameAccount compares accountId alone.
 */
data class AutopilotAccount(
    val accountId: String,
    val institutionDisplayName: String?,
    val accountName: String?,
    val balance: BigDecimal? = null,
    val logo: MulticolorDrawable,
    var needsToFormAchRelationship: Boolean = false,
    var warningMessage: AutopilotExternalSourceAccountWarningMessageType? = null,
    var accountNotSupported: Boolean = warningMessage == AutopilotExternalSourceAccountWarningMessageType.INELIGIBLE_ACCOUNT,
    var accountSubtype: AccountSubtype? = null,
    var accountMessage: String? = null,
    var destinationMonthlyTarget: BigDecimal? = null,
    var destinationTargetAmount: BigDecimal? = null,
    val destinationAccountState: DestinationAccountState? = null,
    val sourceAccountState: SourceAccountState? = null
)

/**
 * A null sourceAccountState counts as eligible, so accountNotSupported is false.
 * needsToFormAchRelationship is false in that case too. Balance is left null.
 */
internal fun SourceAccountRule.ConditionalSourceAccountRule.toAutopilotAccount() =
    AutopilotAccount(
        accountId = accountId,
        institutionDisplayName = institutionDisplayName,
        accountName = accountName,
        logo = institutionLogoIdentifier.getLogoDrawable(),
        needsToFormAchRelationship = sourceAccountState?.code == SourceAccountStateCode.NEEDS_TO_FORM_ACH_RELATIONSHIP,
        accountNotSupported = !(sourceAccountState?.isAccountEligible ?: true),
        sourceAccountState = sourceAccountState
    )

/**
 * Category metadata wins for both label and icon. With no icon, the logo falls back to the
 * internal logo rather than the institution's. destinationTargetAmount is non-null only for
 * minimum-balance rules. A null destinationAccountState is treated as eligible.
 */
internal fun DestinationAccountRule.toAutopilotAccount() =
    AutopilotAccount(
        accountId = accountId,
        institutionDisplayName = cashCategoryMetadata?.label ?: institutionDisplayName,
        accountName = accountName,
        logo = cashCategoryMetadata?.icon?.getLogoDrawable()
            ?: InstitutionLogoIdentifier.TORTARIX_INTERNAL.getLogoDrawable(),
        destinationMonthlyTarget = maxTransferDetails?.maximumTransferAmount,
        accountNotSupported = !(destinationAccountState?.isAccountEligible ?: true),
        destinationTargetAmount = (this as? DestinationAccountRule.MinimumBalanceDestinationAccountRule)?.minimum,
        destinationAccountState = destinationAccountState,
        accountSubtype = accountSubType
    )

/**
 * needsToFormAchRelationship is the inverse of hasAchRelationship. accountNotSupported is not
 * passed, so it comes from the constructor default: true only when warningMessageType is
 * INELIGIBLE_ACCOUNT.
 */
internal fun AutopilotSourceAccount.AutopilotExternalSourceAccount.toAutopilotAccount() =
    AutopilotAccount(
        accountId = sourceAccountExternalId,
        institutionDisplayName = institutionDisplayName,
        accountName = accountName,
        balance = balance,
        logo = institutionLogoIdentifier.getLogoDrawable(),
        needsToFormAchRelationship = !hasAchRelationship,
        warningMessage = warningMessageType
    )

/**
 * No warning or ACH data is passed, so both flags keep their false defaults.
 */
internal fun AutopilotSourceAccount.AutopilotInternalSourceAccount.toAutopilotAccount() =
    AutopilotAccount(
        accountId = sourceAccountExternalId,
        institutionDisplayName = institutionDisplayName,
        accountName = accountName,
        balance = balance,
        logo = institutionLogoIdentifier.getLogoDrawable()
    )

/**
 * Here an account is unsupported only when isAccountEligible is explicitly false; null details
 * leave it supported. The name falls back to the nickname. The subtype from details takes
 * precedence over the account's own.
 */
internal fun DepositPlanEligibleAccount.toAutopilotAccount() =
    AutopilotAccount(
        accountId = accountId,
        institutionDisplayName = cashCategoryMetadata?.label ?: institutionDisplayName,
        accountName = accountName ?: accountNickname,
        balance = balance,
        logo = cashCategoryMetadata?.icon?.getLogoDrawable()
            ?: institutionLogoIdentifier.getLogoDrawable(),
        accountNotSupported = accountInfoDetails?.isAccountEligible == false,
        accountSubtype = accountInfoDetails?.accountSubType ?: this.accountSubType,
        accountMessage = accountInfoDetails?.accountMessage
    )

/**
 * Formats the institution and account names through the app string resource.
 */
internal fun AutopilotAccount?.getFullAccountName(context: Context): String =
    when {
        // This covers both a null receiver and a null accountName, returning "--" instead of the
        // formatted name.
        this?.accountName == null -> "--"
        else ->
            context.getString(
                R.string.autopilot_account_name_format,
                this?.institutionDisplayName,
                this?.accountName
            )
    }

/**
 * Identity is accountId alone; a null compare yields false because accountId is non-null.
 */
infix internal fun AutopilotAccount.isSameAccount(compare: AutopilotAccount?) =
    accountId == compare?.accountId

/**
 * Only the four listed IRA subtypes match; a null receiver returns false.
 */
internal fun AccountSubtype?.isIra(): Boolean {
    return this == AccountSubtype.IRA_TRADITIONAL_NEW ||
            this == AccountSubtype.IRA_ROTH_NEW ||
            this == AccountSubtype.IRA_ROLLOVER_NEW ||
            this == AccountSubtype.IRA_SEP_NEW
}
