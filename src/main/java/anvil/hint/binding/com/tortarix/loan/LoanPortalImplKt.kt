/*
 * Pairs LoanPortalImpl with AppScope as two class-reference constants.
 */
package anvil.hint.binding.com.tortarix.loan

import com.tortarix.di.AppScope
import com.tortarix.loan.LoanPortalImpl
import kotlin.reflect.KClass

/**
 * Both constants are plain initialised vals, so they hold fixed class references and compute
 * nothing at runtime.
 */
public val com_tortarix_loan_LoanPortalImpl_reference: KClass<LoanPortalImpl> = LoanPortalImpl::class

public val com_tortarix_loan_LoanPortalImpl_scope0: KClass<AppScope> = AppScope::class
