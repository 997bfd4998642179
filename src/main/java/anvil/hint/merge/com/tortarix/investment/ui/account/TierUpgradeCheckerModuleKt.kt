/*
 * Pairs TierUpgradeCheckerModule with AppScope as two top-level KClass values, so a scan of this
 * hint package can find the module together with its scope.
 */
package anvil.hint.merge.com.tortarix.investment.ui.account

import com.tortarix.di.AppScope
import com.tortarix.investment.ui.account.TierUpgradeCheckerModule
import kotlin.reflect.KClass

public val com_tortarix_investment_ui_account_TierUpgradeCheckerModule_reference:
      KClass<TierUpgradeCheckerModule> = com.tortarix.investment.ui.account.TierUpgradeCheckerModule::class

public val com_tortarix_investment_ui_account_TierUpgradeCheckerModule_scope0: KClass<AppScope>
      = com.tortarix.di.AppScope::class
