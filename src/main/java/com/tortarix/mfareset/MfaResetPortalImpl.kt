package com.tortarix.mfareset

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.MfaResetPortal
import com.tortarix.navigation.MfaResetResult
import dagger.Reusable
import javax.inject.Inject

@Reusable
class MfaResetPortalImpl @Inject constructor(
  private val mfaResetJourneyFactory: MfaResetJourneyFactory
) : MfaResetPortal {
  /**
   * The cast throws ClassCastException if the created journey is not a NavigableCompat.
   */
  override fun createMfaResetNavigable(onResult: (MfaResetResult) -> Unit): NavigableCompat =
    mfaResetJourneyFactory.create(onResult) as NavigableCompat
}
