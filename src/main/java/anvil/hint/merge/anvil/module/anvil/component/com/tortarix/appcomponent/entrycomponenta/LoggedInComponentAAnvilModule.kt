/*
 * Merge hint associating LoggedInComponentAAnvilModule with LoggedInScope, and the entrycomponenta
 * subpackage appears in both this package and both property names.
 */
package anvil.hint.merge.anvil.module.anvil.component.com.tortarix.appcomponent.entrycomponenta

import anvil.module.anvil.component.com.tortarix.appcomponent.entrycomponenta.LoggedInComponentAAnvilModule
import com.tortarix.di.LoggedInScope
import kotlin.reflect.KClass

@SuppressWarnings("RedundantVisibilityModifier")
public val anvil_module_anvil_component_com_tortarix_appcomponent_entrycomponenta_LoggedInComponentAAnvilModule_reference:
    KClass<LoggedInComponentAAnvilModule> = LoggedInComponentAAnvilModule::class

/**
 * Edit this together with the reference above, because renaming or moving the module changes the
 * prefix that both names share.
 */
@SuppressWarnings("RedundantVisibilityModifier")
public val anvil_module_anvil_component_com_tortarix_appcomponent_entrycomponenta_LoggedInComponentAAnvilModule_scope0: KClass<LoggedInScope> = LoggedInScope::class
