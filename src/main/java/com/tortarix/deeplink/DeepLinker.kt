/*
 * Declares how a parsed deep link or an intent becomes the navigable to show, and names referral
 * constants.
 */
package com.tortarix.deeplink

import android.content.Intent

import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat

interface DeepLinker {

  fun getNavigableForDeeplink(launchNavigable: NavigableCompat, navigator: Navigator, deepLink: DeepLink): NavigableCompat?

  fun getScreenToNavigateToFromParsedIntentAndPublishMetrics(
    launchNavigable: NavigableCompat,
    navigator: Navigator,
    intent: Intent,
  ): NavigableCompat?

  enum class ReferralFulfillmentType {
    INVESTMENT,
    CASH_PERSONAL,
    ALL_CASH,
  }

  /**
   * Each entry pairs a stored key name with an optional parameter name; entries without one have a
   * null paramName, and REFERRAL_FULFILLMENT_TYPE stores under a name unlike its own.
   */
  enum class Preferences(val storeName: String, val paramName: String? = null) {
    REFERRAL_ID("REFERRAL_ID", "affiliateLinkId"),
    REFERRAL_FEE_WAIVER_AMOUNT("REFERRAL_FEE_WAIVER_AMOUNT"),
    REFERRAL_CASH_INCENTIVE_AMOUNT("REFERRAL_CASH_INCENTIVE_AMOUNT"),
    REFERRAL_FULFILLMENT_TYPE("REFERRAL_VERIFIED_BY_API"),
    LEGACY_REFERRAL_INTENT("REFERRAL_INTENT", "intent"),
  }
}
