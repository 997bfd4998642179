/*
 * Records CashMerchandisingPortalImpl paired with AppScope as Anvil binding hints. The _reference
 * and _scope0 suffixes tie the class to its first scope.
 */
@file:JvmName("CashMerchandisingPortalImplKt")

package anvil.hint.binding.com.tortarix

import com.tortarix.CashMerchandisingPortalImpl
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_CashMerchandisingPortalImpl_reference: KClass<CashMerchandisingPortalImpl> = CashMerchandisingPortalImpl::class

public val com_tortarix_CashMerchandisingPortalImpl_scope0: KClass<AppScope> = AppScope::class
