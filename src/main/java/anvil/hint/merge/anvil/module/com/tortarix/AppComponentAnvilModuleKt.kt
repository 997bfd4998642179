/*
 * Registers AppComponentAnvilModule for AppScope: the reference property names the module, and
 * scope0 names the scope whose merged components include it.
 */
package anvil.hint.merge.anvil.module.com.tortarix

import anvil.module.com.tortarix.AppComponentAnvilModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

internal val anvil_module_com_tortarix_AppComponentAnvilModule_reference: KClass<AppComponentAnvilModule> =
    AppComponentAnvilModule::class

public val anvil_module_com_tortarix_AppComponentAnvilModule_scope0: KClass<AppScope> =
    AppScope::class
