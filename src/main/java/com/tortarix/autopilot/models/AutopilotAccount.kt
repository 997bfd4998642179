package com.tortarix.autopilot.models

import com.tortarix.model.AccountSubtype
import com.tortarix.model.AutopilotExternalSourceAccountWarningMessageType
import com.tortarix.model.DestinationAccountState
import com.tortarix.model.SourceAccountState
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import java.math.BigDecimal

/**
 * accountNotSupported defaults from warningMessage only at construction; reassigning
 * warningMessage later, or copy(warningMessage = ...), keeps the old flag. Mutable fields also
 * change equals and hashCode, so avoid mutating instances held in sets or map keys.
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
