/*
 * Converts a rewards-hub card impression into the metrics EventComponentImpression record, using
 * the record's builder. The impression's toAvro copies the target element and, when additional
 * properties are present, converts them into EventCustomProperties. Each coworker enum is
 * translated by its own toAvro, where ENUM_DEFAULT_VALUE becomes null. A null at any level is
 * passed to the builder as null rather than replaced with a default value.
 */
package com.tortarix.rewards.extensions

import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventCustomProperties.CoworkerRewardClientVerifiedEnum
import com.tortarix.metrics.EventCustomProperties.CoworkerRewardIncentiveActiveEnum
import com.tortarix.metrics.EventCustomProperties.CoworkerRewardStateEnum
import com.tortarix.model.CoworkerRewardClientVerified
import com.tortarix.model.CoworkerRewardIncentiveActive
import com.tortarix.model.CoworkerRewardState
import com.tortarix.model.RewardsHubCardImpression
import com.tortarix.model.RewardsHubCardImpressionAdditionalProperties

fun RewardsHubCardImpression.toAvro(): EventComponentImpression =
  EventComponentImpression.with()
    .targetElement(targetElement)
    .customProps(additionalProperties?.toAvro())
    .build()

/**
 * referralState, employerName and numberAvailable are copied as they are. The three coworker enums
 * go through the mappers below via safe calls, so each one can end up null, either because it is
 * absent or because it is unrecognized.
 */
private fun RewardsHubCardImpressionAdditionalProperties.toAvro(): EventCustomProperties =
  EventCustomProperties.with()
    .referralState(referralState)
    .coworkerRewardState(coworkerRewardState?.toAvro())
    .coworkerRewardClientVerified(coworkerRewardClientVerified?.toAvro())
    .coworkerRewardIncentiveActive(coworkerRewardIncentiveActive?.toAvro())
    .employerName(employerName)
    .numberAvailable(numberAvailable)
    .build()

private fun CoworkerRewardState.toAvro(): CoworkerRewardStateEnum? {
  return when (this) {
    CoworkerRewardState.PREVIEW -> CoworkerRewardStateEnum.PREVIEW
    CoworkerRewardState.AVAILABLE -> CoworkerRewardStateEnum.AVAILABLE
    CoworkerRewardState.UNAVAILABLE -> CoworkerRewardStateEnum.UNAVAILABLE
    // An unrecognized state becomes null, so the event carries no state instead of a guessed one.
    CoworkerRewardState.ENUM_DEFAULT_VALUE -> null
  }
}

private fun CoworkerRewardClientVerified.toAvro(): CoworkerRewardClientVerifiedEnum? {
  return when (this) {
    CoworkerRewardClientVerified.VERIFIED -> CoworkerRewardClientVerifiedEnum.VERIFIED
    CoworkerRewardClientVerified.UNVERIFIED -> CoworkerRewardClientVerifiedEnum.UNVERIFIED
    CoworkerRewardClientVerified.ENUM_DEFAULT_VALUE -> null
  }
}

/**
 * Unlike the two mappers above, this one is public, so code outside this file can call it. It
 * follows the same rule: each known value maps to the enum constant of the same name, and
 * ENUM_DEFAULT_VALUE maps to null.
 */
fun CoworkerRewardIncentiveActive.toAvro(): CoworkerRewardIncentiveActiveEnum? {
  return when (this) {
    CoworkerRewardIncentiveActive.ACTIVE_UNSTACKED -> CoworkerRewardIncentiveActiveEnum.ACTIVE_UNSTACKED
    CoworkerRewardIncentiveActive.ACTIVE_STACKED_LESS_3MONTHS -> CoworkerRewardIncentiveActiveEnum.ACTIVE_STACKED_LESS_3MONTHS
    CoworkerRewardIncentiveActive.ACTIVE_STACKED_MORE_3MONTHS -> CoworkerRewardIncentiveActiveEnum.ACTIVE_STACKED_MORE_3MONTHS
    CoworkerRewardIncentiveActive.INACTIVE -> CoworkerRewardIncentiveActiveEnum.INACTIVE
    CoworkerRewardIncentiveActive.PENDING -> CoworkerRewardIncentiveActiveEnum.PENDING
    CoworkerRewardIncentiveActive.ACTIVE_FEE_WAIVER -> CoworkerRewardIncentiveActiveEnum.ACTIVE_FEE_WAIVER
    CoworkerRewardIncentiveActive.ENUM_DEFAULT_VALUE -> null
  }
}
