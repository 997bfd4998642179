/*
 * Implements MfaSetupPortal by building a new MfaSetupComponent for every request from the context
 * in the args. It then takes the matching journey factory from that graph and returns the
 * Navigable it creates.
 */
package com.tortarix.mfasetup

import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.MfaSetupArgs
import com.tortarix.navigation.MfaSetupPortal
import com.tortarix.navigation.MfaSetupResult
import com.tortarix.navigation.MfaStatusArgs
import dagger.Reusable
import javax.inject.Inject

@Reusable
class MfaSetupPortalImpl @Inject constructor(
  private val mfaSetupComponentFactory: MfaSetupComponent.Factory
) : MfaSetupPortal {

  /**
   * The SMS journey gets a callback that reports MfaSetupResult.Success to args.onResult whenever
   * it is invoked, whatever the journey passes in.
   */
  override fun createMfaSetupSmsNavigable(args: MfaSetupArgs): Navigable =
      mfaSetupComponentFactory.createMfaSetupComponent(MfaSetupContextModule(args.context))
          .getMfaSetupSmsJourneyFactory()
          .create { args.onResult(MfaSetupResult.Success) }

  /**
   * Unlike the SMS path, args.onResult is handed through unchanged, so the journey chooses which
   * result to report.
   */
  override fun createMfaSetupNavigable(args: MfaSetupArgs): NavigableCompat =
      mfaSetupComponentFactory.createMfaSetupComponent(MfaSetupContextModule(args.context))
          .getMfaSetupJourneyFactory()
          .create(args.onResult)

  /**
   * No callback is passed, so the status journey has no path to report back through the args.
   */
  override fun createMfaStatusNavigable(args: MfaStatusArgs): NavigableCompat =
      mfaSetupComponentFactory.createMfaSetupComponent(MfaSetupContextModule(args.context))
          .getMfaStatusJourneyFactory()
          .create()
}
