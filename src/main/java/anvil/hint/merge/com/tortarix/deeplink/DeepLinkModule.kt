/*
 * Exposes the DeepLinkModule class together with AppScope as a name-matched pair of top-level
 * class references.
 */
package anvil.hint.merge.com.tortarix.deeplink

import com.tortarix.deeplink.DeepLinkModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_deeplink_DeepLinkModule_reference: KClass<DeepLinkModule> = DeepLinkModule::class

public val com_tortarix_deeplink_DeepLinkModule_scope0: KClass<AppScope> = AppScope::class
