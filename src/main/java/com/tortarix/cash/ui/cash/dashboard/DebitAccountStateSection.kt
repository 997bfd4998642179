package com.tortarix.cash.ui.cash.dashboard

/**
 * Support article for security of checking features, kept in one constant.
 */
private const val SECURITY_FOR_CHECKING_FEATURES_ARTICLE_LINK =
  "https://support.company.example/hc/en-us/articles/360038905371"
