/*
 * Binds TierUpgradeCheckerImpl as the TierUpgradeChecker used wherever AppScope-contributed
 * modules resolve that interface.
 */
package com.tortarix.investment.ui.account

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import com.tortarix.passiveplus.TierUpgradeChecker
import com.tortarix.ui.passiveplus.TierUpgradeCheckerImpl
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(AppScope::class)
interface TierUpgradeCheckerModule {
  @Binds
  fun bind(impl: TierUpgradeCheckerImpl): TierUpgradeChecker
}
