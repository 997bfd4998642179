/*
 * Reinvestment entry context keyed by an account id. It carries the same three nullable shared
 * fields as Onboarding.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import org.joda.time.DateTime

internal data class Settings(
  override val maxMaturityMonths: Int?,
  override val minimumTerminatedDate: DateTime?,
  override val reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?,
  val accountId: String,
) : ReinvestmentEntryContext()
