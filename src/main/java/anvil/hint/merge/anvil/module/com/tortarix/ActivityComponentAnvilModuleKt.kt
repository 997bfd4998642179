/*
 * Pairs ActivityComponentAnvilModule with ActivityScope through two class references that Anvil
 * reads from the anvil.hint.merge package when merging modules into components.
 */
package anvil.hint.merge.anvil.module.com.tortarix

import anvil.module.com.tortarix.ActivityComponentAnvilModule
import com.tortarix.di.ActivityScope
import kotlin.reflect.KClass

public val anvil_module_com_tortarix_ActivityComponentAnvilModule_reference:
    KClass<ActivityComponentAnvilModule> = ActivityComponentAnvilModule::class

public val anvil_module_com_tortarix_ActivityComponentAnvilModule_scope0: KClass<ActivityScope> =
    ActivityScope::class
