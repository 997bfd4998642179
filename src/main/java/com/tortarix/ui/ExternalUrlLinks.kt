/*
 * Collects the app's outbound web addresses as named compile-time string constants. Most point to
 * support articles, legal pages, PDF documents, blog posts or research whitepapers on the app's
 * own web domains. The class has no instance state. Callers read the values through the companion,
 * as in ExternalUrlLinks.FORM_ADV. Because they are const, each value is inlined into the code
 * that uses it. Any code compiled against an old value keeps it until recompiled.
 */
package com.tortarix.ui

/**
 * Holds the external URLs used by the app.
 */
class ExternalUrlLinks {
  /**
   * Constants in a companion object are reachable on the class name without creating an instance.
   */
  companion object {
    const val ABL_WHITE_PAPER =
      "https://research.acmeinvest.example/whitepapers/automated-bond-ladder/"
    /**
     * This is the only constant whose host lies outside the app's own domains.
     */
    const val ABL_FEDERAL_RESERVE_REMARKS =
      "https://www.federalreserve.gov/newsevents/speech/powell20240403a.htm"
    /**
     * Holds the same address as INVESTMENT_UPDATE_PORTFOLIO, so both names open one article.
     */
    const val ASSET_ALLOCATION_DEVIATION =
      "https://support.acmeinvest.example/hc/en-us/articles/360059547231"
    const val ASSET_CLASS_CASH_FAQ = "https://support.acmeinvest.example/hc/en-us/articles/211004143"
    const val ASSET_CLASS_RP_WHITE_PAPER =
      "https://research.acmeinvest.example/whitepapers/risk-parity/"
    const val ATM_FEES_LEARN_MORE =
      "https://support.acmeinvest.example/hc/en-us/articles/360038520172-Find-no-fee-ATMs"
    const val ATM_FEES_TERMS_AND_CONDITIONS = "https://www.acmeinvest.example/legal/out-of-network-terms"
    const val AUTOMATED_BOND_LADDER_TERMS =
      "https://support.acmeinvest.example/hc/en-us/articles/23265024478484-Automated-Bond-Ladders"
    const val BILL_PAY =
      "https://support.acmeinvest.example/hc/en-us/articles/360044128111-Pay-bills-with-the-Cash-Account"
    const val BOND_PORTFOLIO_WHITEPAPER =
      "https://research.acmeinvest.example/whitepapers/automated-bond-portfolio/"
    /**
     * Several constants, such as this one, point straight at PDF files, so opening them may
     * trigger a download or a document viewer rather than a web page.
     */
    const val CASH_SWEEP_PROGRAM =
      "https://www.acmeinvest.example/static/documents/cash_sweep_program_disclosure.pdf"
    const val COLLEGE_SAVINGS_PLAN =
      "https://www.acmeinvest.example/static/documents/college_savings_plan_description.pdf"
    const val CREDIT_LINE_INTEREST_RATE_LEARN_MORE =
      "https://www.acmeinvest.example/static/documents/wbc/interest_rate_schedule.pdf"
    const val CUSTOM_PORTFOLIO_ANNOUNCEMENT =
      "https://support.acmeinvest.example/hc/en-us/articles/360059631751"
    const val DISCLOSURE_BROKERAGE_FEES =
      "https://www.acmeinvest.example/legal/brokerage_fees_disclosure"
    const val EFFECTIVE_FEDERAL_FUNDS_RATE_FAQ =
      "https://support.acmeinvest.example/hc/en-us/articles/360044339752-What-is-the-Effective-Federal-Funds-Rate"
    const val EMERGENCY_FUND = "https://blog.acmeinvest.example/build-emergency-fund/"
    const val EXCESS_CASH_DISCLOSURE =
      "https://www.acmeinvest.example/legal/excess_cash_disclosure"
    const val FAQ_FINANCIAL_INCENTIVE =
      "https://learn.acmeinvest.example/2019/12/06/details-for-the-new-investor-waiver/"
    const val FDIC_FOR_CASH_ACCOUNTS =
      "https://support.acmeinvest.example/hc/en-us/articles/360044302071-FDIC-insurance-for-Cash-Accounts"
    const val FEES_CAN_DESTROY_RETURN = "https://blog.acmeinvest.example/fees-can-destroy-return/"
    /**
     * This constant and the next share one page and differ only in the fragment after the hash
     * sign, which selects a section within that page.
     */
    const val FINANCIAL_HEALTH_DEBT_REFINANCING =
      "https://blog.acmeinvest.example/financial-health-debt/#refinance"
    const val FINANCIAL_HEALTH_DEBT_VS_INVESTING =
      "https://blog.acmeinvest.example/financial-health-debt/#rates"
    const val FORM_ADV = "https://www.acmeinvest.example/static/documents/form_adv_part_2.pdf"
    const val FORM_CRS = "https://www.acmeinvest.example/static/documents/form_crs.pdf"
    const val HISTORICAL_PERFORMANCE = "https://www.acmeinvest.example/historical-performance"
    const val INVESTMENT_ALTERNATE_INSTRUMENT_TLH_LEARN_MORE =
      "https://support.acmeinvest.example/hc/en-us/articles/360059202731"
    const val INVESTMENT_BELOW_5000 =
      "https://support.acmeinvest.example/hc/en-us/articles/209335766"
    const val INVESTMENT_METHODOLOGY_WHITEPAPER =
      "https://research.acmeinvest.example/whitepapers/investment-methodology/"
    const val INVESTMENT_RISK_PARITY_ARTICLE =
      "https://support.acmeinvest.example/hc/en-us/articles/360058786192"
    /**
     * Shares its address with ASSET_ALLOCATION_DEVIATION. Changing one leaves the other unchanged.
     */
    const val INVESTMENT_UPDATE_PORTFOLIO =
      "https://support.acmeinvest.example/hc/en-us/articles/360059547231"
    const val INVESTMENT_UPDATE_PORTFOLIO_DISCLOSURE =
      "https://www.acmeinvest.example/legal/disclosure"
    const val INVITE_STATUS = "https://www.acmeinvest.example/settings/invite-status"
    const val LEARN_MORE_401k = "https://401k.acmeinvest.example/how-does-401k-work/"
    const val MARGIN_HANDBOOK = "https://www.acmeinvest.example/static/documents/wbc/margin_handbook.pdf"
    const val PLOC_AGREEMENT =
      "https://www.acmeinvest.example/static/documents/wbc/portfolio_line_of_credit_agreement.pdf"

    const val SHOULDNT_JUST_INVEST_IN_SAP =
      "https://blog.acmeinvest.example/why-you-shouldnt-just-invest-in-sp-500/"
    const val STOCK_MARKET_CORRECTIONS =
      "https://blog.acmeinvest.example/stock-market-corrections-not-as-scary-as-you-think/"
    /**
     * A const value may be joined from string literals with plus, because the result is still
     * known at compile time. The two parts form one path with no separator added.
     */
    const val TAXABLE_CLIENT_AGREEMENT =
      "https://www.acmeinvest.example/static/documents/client-agreements/" +
        "ACMEINVEST-BROKERAGE-TAXABLE-CLIENT-ACCOUNT-AGREEMENT.pdf"

    const val TERMS_OF_USE = "https://www.acmeinvest.example/legal/terms-planning"
    const val TLH_EXPLAINATION =
      "https://support.acmeinvest.example/hc/en-us/articles/209348486-What-is-Tax-Loss-Harvesting-"
    const val TRANSFER_LIMITS =
      "https://support.acmeinvest.example/hc/en-us/articles/360048501391-Limits-on-transfers-and-spending"
    const val US_CITIZENSHIP =
      "https://support.acmeinvest.example/hc/en-us/articles/209335546-I-live-outside-of-the-U-S-Can-I-open-an-account-"

    /**
     * Split across two literals. The first ends in a hyphen and the second continues the same
     * slug, so the joined address has no break in it.
     */
    const val TORTARIX_ACATS_LEARN_MORE =
      "https://support.acmeinvest.example/hc/en-us/articles/209348146-How-to-transfer-investments-" +
        "to-Acmeinvest-from-another-brokerage"
    /**
     * The site root, ending in a slash, from which several other app-domain addresses here extend.
     */
    const val TORTARIX_HOME = "https://www.acmeinvest.example/"
    const val TORTARIX_CASH_ACCOUNT_LEARN_MORE = "https://www.acmeinvest.example/cash"
    const val TORTARIX_CONTACT_US = "https://www.acmeinvest.example/contact-us"
    const val TORTARIX_INVESTING_GUIDE = "https://www.acmeinvest.example/investing-guide"
    const val TORTARIX_LINKING_SERVICE_TERMS =
      "https://www.acmeinvest.example/static/documents/client-agreements/linking-terms-of-use.pdf"
    const val TORTARIX_METHODOLOGY = "https://www.acmeinvest.example/methodology"
    const val TORTARIX_PRIVACY_POLICY = "https://www.acmeinvest.example/legal/privacy"

    const val TORTARIX_ROLLOVER_LEARN_MORE =
      "https://support.acmeinvest.example/hc/en-us/articles/4403291019796"
    /**
     * Ends with the context query key and no value. Opened unchanged, it sends an empty context,
     * so any value has to be concatenated after it.
     */
    const val TORTARIX_ROLLOVER_SIGNUP = "https://www.acmeinvest.example/new-user?context="

    /**
     * The last constant, for wire funding instructions on the main site.
     */
    const val WIRE_INSTRUCTIONS = "https://www.acmeinvest.example/fund/wire"
  }
}
