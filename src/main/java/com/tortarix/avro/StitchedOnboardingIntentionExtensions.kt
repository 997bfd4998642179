/*
 * Gives StitchedOnboardingIntention a tracking string and a metrics event enum, each chosen by an
 * exhaustive when expression.
 */
package com.tortarix.avro

import com.tortarix.metrics.EventCustomProperties.StitchedOnboardingIntentionEnum
import com.tortarix.model.StitchedOnboardingIntention

val StitchedOnboardingIntention.trackingName
  get() = when (this) {
    StitchedOnboardingIntention.NONE -> "none"
    StitchedOnboardingIntention.PERSONAL_STOCK_INVESTING -> "personal-stock-investing"
    // This null makes the inferred type String?, so callers of trackingName must handle
    // ENUM_DEFAULT_VALUE.
    StitchedOnboardingIntention.ENUM_DEFAULT_VALUE -> null
  }

/**
 * Unlike trackingName, this maps the default to a real constant.
 */
fun StitchedOnboardingIntention.toAvroEnum(): StitchedOnboardingIntentionEnum = when (this) {
  StitchedOnboardingIntention.NONE -> StitchedOnboardingIntentionEnum.NONE
  StitchedOnboardingIntention.PERSONAL_STOCK_INVESTING -> StitchedOnboardingIntentionEnum.PERSONAL_STOCK_INVESTING
  StitchedOnboardingIntention.ENUM_DEFAULT_VALUE -> StitchedOnboardingIntentionEnum.ENUM_DEFAULT_VALUE
}
