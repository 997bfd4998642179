/*
 * Holds the fixed strings used as names, values and property keys for custom-portfolio product
 * events.
 */
package com.tortarix.metrics

object CustomPortfolioEventConstants {
  const val CTA = "cta"
  const val VIEW_APPEARRED_EVENT = "view-appeared"
  const val CONFIRM_VALUE_EVENT = "confirm-value"
  const val CONTEXT = "context"
  const val PRODUCT_NAME = "custom-portfolios"
  const val ONBOARDING = "onboarding"
  const val RISK_QUESTIONNAIRE = "risk-questionnaire"
  const val ASSET_CATEGORY_NAME = "categoryName"
  const val ASSET_CATEGORY_IDENTIFIER = "categoryIdentifier"
  const val SRI_MERCH = "sri-merch"
  const val MANAGED_FLAVOR = "managedFlavor"
  const val RECOMMENDED_RISK = "recommendedRisk"
  const val SELECTED_RISK = "selectedRisk"
  const val ACCOUNT_REQUEST_ID = "accountRequestId"
  const val ID = "id"
  const val TYPE = "type"
  /**
   * TYPE and ACCOUNT_TYPE resolve to the same string, so both name a single property key.
   */
  const val ACCOUNT_TYPE = "type"
  const val ACCOUNT_ID = "accountId"
  const val ACCOUNT_SUBTYPE = "account_subtype"
  const val ACCOUNT = "account"
  const val SYMBOL = "symbol"
}
