/*
 * Fixed legal URLs; DisclosureFooterView picks one by attribute value 0 or 1.
 */
package com.tortarix.ui.disclosure

enum class DisclosureLinks(val url: String) {
  LEGAL_HOME_LINK("https://www.finance-app.example/legal"),
  LEGAL_RISK_PARITY_LINK("https://www.finance-app.example/legal/risk-parity")
}
