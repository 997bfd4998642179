package com.tortarix.cash.metrics

/**
 * Same cta and account-id keys as the dashboard, plus instrument-id and success keys.
 */
object CashManagementEventConstants {

  /**
   * Keys for event names and their payloads.
   */
  const val CTA_EVENT_NAME = "manage-account-press-cta"
  const val CTA_KEY = "cta"
  const val INSTRUMENT_ID_KEY = "payment-instrument-identifier"
  const val ACCOUNT_ID_KEY = "account-id"
  const val SUCCESS_KEY = "success"
}
