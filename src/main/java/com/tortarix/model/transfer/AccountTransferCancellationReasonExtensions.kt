/*
 * Supplies the cancellation reasons offered for an account transfer and maps each reason to its
 * string resource.
 */
package com.tortarix.model.transfer

import androidx.annotation.StringRes
import com.tortarix.model.AccountTransferCancellationReason
import com.tortarix.model.AccountTransferCancellationReason.CLIENT_DECIDED_TO_INVEST_ELSEWHERE
import com.tortarix.model.AccountTransferCancellationReason.CLIENT_OTHER
import com.tortarix.model.AccountTransferCancellationReason.CLIENT_PLANS_TO_TRANSFER_LATER
import com.tortarix.model.AccountTransferCancellationReason.CLIENT_UNINTENTIONAL_TRANSFER
import com.tortarix.model.AccountTransferCancellationReason.CLIENT_WANTS_TO_KEEP_ACCOUNT_OPEN
import com.tortarix.model.AccountTransferCancellationReason.ENUM_DEFAULT_VALUE
import com.tortarix.models.R

/**
 * Recomputed on every read. ENUM_DEFAULT_VALUE is dropped, and the sort on a boolean key puts
 * false before true, which moves CLIENT_OTHER last. Because the sort is stable, the other reasons
 * keep their declaration order. For example, [LATER, OTHER, ELSEWHERE] becomes [LATER, ELSEWHERE,
 * OTHER].
 */
val accountTransferCancellationReasons: List<AccountTransferCancellationReason>
  get() = AccountTransferCancellationReason.values().filter { it != ENUM_DEFAULT_VALUE }.sortedBy { it == CLIENT_OTHER }

/**
 * The when covers every value, including ENUM_DEFAULT_VALUE, so the getter always returns a
 * resource id.
 */
@get:StringRes
val AccountTransferCancellationReason.descriptionRes: Int
  get() = when (this) {
    CLIENT_PLANS_TO_TRANSFER_LATER -> R.string.models_account_transfer_cancel_reason_transfer_later
    CLIENT_UNINTENTIONAL_TRANSFER -> R.string.models_account_transfer_cancel_reason_unintentional_transfer
    CLIENT_DECIDED_TO_INVEST_ELSEWHERE -> R.string.models_account_transfer_cancel_reason_invest_elsewhere
    CLIENT_WANTS_TO_KEEP_ACCOUNT_OPEN -> R.string.models_account_transfer_cancel_reason_keep_account
    CLIENT_OTHER -> R.string.models_account_transfer_cancel_reason_other
    ENUM_DEFAULT_VALUE -> R.string.models_account_transfer_cancel_reason_default
  }
