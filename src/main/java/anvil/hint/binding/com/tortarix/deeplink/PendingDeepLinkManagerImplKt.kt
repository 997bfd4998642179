/*
 * Pairs PendingDeepLinkManagerImpl with AppScope the same way: one constant for the class and one
 * for the scope.
 */
package anvil.hint.binding.com.tortarix.deeplink

import com.tortarix.deeplink.PendingDeepLinkManagerImpl
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_deeplink_PendingDeepLinkManagerImpl_reference: KClass<PendingDeepLinkManagerImpl> =
    PendingDeepLinkManagerImpl::class

/**
 * This package also holds the parser's pair, so the full-name prefix keeps these top-level names
 * distinct.
 */
public val com_tortarix_deeplink_PendingDeepLinkManagerImpl_scope0: KClass<AppScope> = AppScope::class
