/*
 * Derives display values for an external account from optional fields, using a fallback where a
 * value is null.
 */
package com.tortarix.model.external

import com.tortarix.model.ExternalAccount
import org.joda.time.DateTime

/**
 * Uses the market value's update time when it is set, and otherwise the account's general update
 * time.
 */
val ExternalAccount.lastUpdatedAt: DateTime get() = marketValueUpdatedAt ?: updatedAt

fun ExternalAccount.shouldShowApy(): Boolean {
  // A null flag means false, so the rate is shown only when the flag is explicitly true.
  return shouldDisplayInterestRate?.let {
    return it
  } ?: false
}
