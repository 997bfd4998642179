/*
 * Lists the fixed referral entry points, each paired with the string reported as its metric value.
 */
package com.tortarix.model.referral

/**
 * A metric string does not always echo its constant name, so search by the string when tracing
 * metrics. For example, DASHBOARD_TAB reports "nav-bar-tab" and FULL_CASH_INTEREST_EXPLAIN_STEP
 * reports "cash-tier-interests".
 */
enum class StaticReferralNavSource(val metricValue: String) {
  ACCOUNT_HIGHLIGHTS_ACTION_CARD("account-highlights-cta"),
  DASHBOARD_TAB("nav-bar-tab"),
  PROFILE_ACTIVITY_INVITE("profile-activity-invite"),
  DASHBOARD_ACTIVITY_INVITE("dashboard-activity-invite"),
  INVESTMENT_DASHBOARD_INVITE("investment-dashboard-invite"),
  STATISTICS_DISCLOSURE_PROMPT("statistics-disclosure-prompt"),
  TLH_DIVIDENDS_EXPLANATION("tlh-dividends-explanation"),
  INVESTMENT_ACCOUNT_DASH_DIVIDENDS_EARNED_PROMPT("investment-account-dash-dividends-earned-prompt"),
  INVESTMENT_ACCOUNT_DASH_TAXES_SAVED_PROMPT("investment-account-dash-taxes-saved-prompt"),
  EMAIL_CAMPAIGN("email-campaign"),
  TLH_PUSH_PROMPT("tlh-push-prompt"),
  HDYHAU_PROMPT("hdyhau-prompt"),
  ONE_TRANSFER_PROMPT("one-transfer-prompt"),
  FULL_CASH_INTEREST_EXPLAIN_STEP("cash-tier-interests"),
  ADD_FUNDS_PROMPT("add-funds-prompt"),
  COWORKER_ANNOUNCEMENT_MERCH("coworker-announcement-merch")
}
