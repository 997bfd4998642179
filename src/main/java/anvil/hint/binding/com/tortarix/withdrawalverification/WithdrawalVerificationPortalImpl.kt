/*
 * Declares a binding hint that ties WithdrawalVerificationPortalImpl to AppScope, and the property
 * names spell the class's full package path with underscores so names from different packages stay
 * distinct.
 */
package anvil.hint.binding.com.tortarix.withdrawalverification

import com.tortarix.di.AppScope
import com.tortarix.withdrawalverification.WithdrawalVerificationPortalImpl
import kotlin.reflect.KClass

@SuppressWarnings("RedundantVisibilityModifier")
public val com_tortarix_withdrawalverification_WithdrawalVerificationPortalImpl_reference:
    KClass<WithdrawalVerificationPortalImpl> = WithdrawalVerificationPortalImpl::class

/**
 * The scope0 suffix marks this as the scope entry rather than the class reference.
 */
@SuppressWarnings("RedundantVisibilityModifier")
public val com_tortarix_withdrawalverification_WithdrawalVerificationPortalImpl_scope0: KClass<AppScope> = AppScope::class
