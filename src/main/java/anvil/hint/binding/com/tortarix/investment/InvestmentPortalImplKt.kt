/*
 * Publishes InvestmentPortalImpl's class and AppScope as a named pair of top-level constants.
 */
package anvil.hint.binding.com.tortarix.investment

import com.tortarix.di.AppScope
import com.tortarix.investment.InvestmentPortalImpl
import kotlin.reflect.KClass

public val com_tortarix_investment_InvestmentPortalImpl_reference: KClass<InvestmentPortalImpl> =
    InvestmentPortalImpl::class

/**
 * KClass is invariant, so the declared KClass<AppScope> type admits only AppScope's own class, not
 * a subtype's.
 */
public val com_tortarix_investment_InvestmentPortalImpl_scope0: KClass<AppScope> = AppScope::class
