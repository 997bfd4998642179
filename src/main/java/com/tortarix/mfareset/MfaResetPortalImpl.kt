/*
 * Implements MfaResetPortal by handing navigable creation to MfaResetJourneyFactory.
 */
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
   * The caller's callback goes straight to the factory, and this class caches nothing between
   * calls.
   */
  override fun createMfaResetNavigable(onResult: (MfaResetResult) -> Unit): NavigableCompat =
    mfaResetJourneyFactory.create(onResult)
}
