package com.tortarix.investment.ui.account.editportfolio

/** Bond Portfolio whitepaper URL for tax estimates. */
const val BOND_PORTFOLIO_WHITEPAPER_URL_TAX_ESTIMATES =
  "https://research.invest.example/whitepapers/" +
    "automated-bond-portfolio/#taxbasedbondportfolio";
