/*
 * Holds the metric page names for the ACATS transfer flow and builds the base properties attached
 * to its analytics events. Two overloads build a plain map, one from an in-progress
 * AccountTransferContext and one from an AccountTransferStatus, and a third function builds typed
 * EventCustomProperties from a context. Both maps carry the same seven keys, and the builder sets
 * matching fields.
 */
package com.tortarix.transfer.accounttransfer

import com.tortarix.avro.toAccountSubtypeAvroEnum
import com.tortarix.avro.toAvroEnum
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AccountTransferStatus

internal const val ACATS_SCREEN_CATEGORY = "ACATS_flow"

internal const val ACATS_PAGE_CONFIRM_RECEIVING_ACCOUNT = "ACATS-confirm-tortarix-account-page"
internal const val ACATS_PAGE_TRANSFER_STRATEGY_BLOCKER = "ACATS-transfer-strategy-blocker"
internal const val ACATS_PAGE_OPEN_COMPATIBLE_ACCOUNT_BLOCKER = "ACATS-open-compatible-wf-account"
internal const val ACATS_PAGE_TRANSFER_SUMMARY = "ACATS-transfer-summary-page"
internal const val ACATS_PAGE_NON_TRANSFERRABLE_ASSETS_BLOCKER = "ACATS-non-transferrable-assets-blocker"
internal const val ACATS_PAGE_TRANSFER_STATUS = "ACATS-post-submission-transfer-status"

/**
 * Every lookup is null-safe: if no source or target account has been chosen yet, those keys are
 * still present with null values rather than left out, and portfolio_flavor is always null.
 */
internal fun generateACATSBaseProperties(
  transferContext: AccountTransferContext,
): Map<String, Any?> = with(transferContext) {
  mapOf(
    "external_institution_name" to sourceAccount?.institutionDisplayName,
    "external_account_subtype" to sourceAccount?.subtype?.name,
    "external_account_market_value" to sourceAccount?.marketValue,
    "account_subtype" to targetAccount?.accountType?.name,
    "account_name" to targetAccount?.accountDisplayName,
    "account_id" to targetAccount?.accountId,
    "portfolio_flavor" to null,
  )
}

internal fun generateACATSBaseEventCustomProperties(
  transferContext: AccountTransferContext,
): EventCustomProperties = with(transferContext) {
  EventCustomProperties
    .with()
    .externalInstitutionName(sourceAccount?.institutionDisplayName)
    .externalAccountSubtype(sourceAccount?.subtype?.toAvroEnum())
    .externalAccountMarketValue(sourceAccount?.marketValue?.toDouble())
    .accountSubtype(targetAccount?.accountType?.toAccountSubtypeAvroEnum())
    .accountName(targetAccount?.accountDisplayName)
    .accountId(targetAccount?.accountId)
    .portfolioFlavor(null)
    .build()
}

/**
 * A status supplies only the institution name and account id; every other key is set to null so
 * the map has the same shape as the context overload.
 */
internal fun generateACATSBaseProperties(
  transferStatus: AccountTransferStatus,
): Map<String, Any?> = mapOf(
  "external_institution_name" to transferStatus.institutionDisplayName,
  "external_account_subtype" to null,
  "external_account_market_value" to null,
  "account_subtype" to null,
  "account_name" to null,
  "account_id" to transferStatus.accountId,
  "portfolio_flavor" to null,
)
