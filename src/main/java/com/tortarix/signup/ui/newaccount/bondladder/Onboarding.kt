/*
 * Reinvestment entry context for the onboarding case. It is identified by an account request id
 * rather than an account id.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import org.joda.time.DateTime

internal data class Onboarding(
  override val maxMaturityMonths: Int?,
  override val minimumTerminatedDate: DateTime?,
  override val reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?,
  val accountRequestId: String,
) : ReinvestmentEntryContext()
