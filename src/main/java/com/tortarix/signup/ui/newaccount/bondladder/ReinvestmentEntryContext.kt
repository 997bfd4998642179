/*
 * Holds the fields shared by the closed set of reinvestment entry contexts, and any of them may be
 * null.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import org.joda.time.DateTime

sealed class ReinvestmentEntryContext {
  abstract val maxMaturityMonths: Int?
  abstract val minimumTerminatedDate: DateTime?
  abstract val reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?
}
