/*
 * Binds AccountOverviewNavigatorImpl and AppScope together as two class-reference constants whose
 * names carry the full package path.
 */
package anvil.hint.binding.com.tortarix.investment.ui.account

import com.tortarix.di.AppScope
import com.tortarix.investment.ui.account.AccountOverviewNavigatorImpl
import kotlin.reflect.KClass

/**
 * Every package segment appears in the name, separated by underscores, ahead of the class name.
 */
public val com_tortarix_investment_ui_account_AccountOverviewNavigatorImpl_reference: KClass<AccountOverviewNavigatorImpl> =
    AccountOverviewNavigatorImpl::class

public val com_tortarix_investment_ui_account_AccountOverviewNavigatorImpl_scope0: KClass<AppScope> = AppScope::class
