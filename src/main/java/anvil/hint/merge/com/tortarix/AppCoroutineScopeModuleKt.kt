/*
 * Pairs AppCoroutineScopeModule with AppScope so that Anvil's merge step adds this module to
 * components declared for AppScope.
 */
package anvil.hint.merge.com.tortarix

import com.tortarix.AppCoroutineScopeModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_AppCoroutineScopeModule_reference: KClass<AppCoroutineScopeModule> =
    AppCoroutineScopeModule::class

public val com_tortarix_AppCoroutineScopeModule_scope0: KClass<AppScope> =
    AppScope::class
