package com.tortarix.cash.metrics

/**
 * Event name and payload keys for calls to action pressed on the account dashboard.
 */
object CashDashboardEventConstants {

  /**
   * Keys for event names and their payloads.
   */
  const val CTA_EVENT_NAME = "account-dashboard-press-cta"
  const val CTA_KEY = "cta"
  const val ACCOUNT_ID_KEY = "account-id"
}
