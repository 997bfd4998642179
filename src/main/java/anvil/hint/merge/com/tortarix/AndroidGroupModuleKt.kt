/*
 * Marks AndroidGroupModule for merging into AppScope components by pairing its class reference
 * with the AppScope class.
 */
package anvil.hint.merge.com.tortarix

import com.tortarix.AndroidGroupModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_AndroidGroupModule_reference: KClass<AndroidGroupModule> =
    AndroidGroupModule::class

public val com_tortarix_AndroidGroupModule_scope0: KClass<AppScope> =
    AppScope::class
