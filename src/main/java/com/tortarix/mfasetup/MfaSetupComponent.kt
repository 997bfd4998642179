/*
 * Declares a child dependency graph under the app-wide scope that supplies the three MFA journey
 * factories. The app graph exposes its Factory, and callers must pass a MfaSetupContextModule to
 * build each graph.
 */
package com.tortarix.mfasetup

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import com.tortarix.mfasetup.ui.MfaSetupJourneyFactory
import com.tortarix.mfasetup.ui.MfaStatusJourneyFactory
import com.tortarix.mfasetup.ui.sms.MfaSetupSmsJourneyFactory

@ContributesSubcomponent(
  scope = MfaSetupScope::class,
  parentScope = AppScope::class
)
interface MfaSetupComponent {
  fun getMfaSetupSmsJourneyFactory(): MfaSetupSmsJourneyFactory
  fun getMfaSetupJourneyFactory(): MfaSetupJourneyFactory
  fun getMfaStatusJourneyFactory(): MfaStatusJourneyFactory

  @ContributesSubcomponent.Factory
  interface Factory {
    /**
     * Each call builds a fresh child graph bound to the context carried by the given module.
     */
    fun createMfaSetupComponent(mfaSetupContextModule: MfaSetupContextModule): MfaSetupComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentComponent {
    fun createMfaSetupComponentFactory(): Factory
  }
}
