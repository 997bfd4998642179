/*
 * Merge hint associating LoggedOutComponentAAnvilModule with LoggedOutScope, using the same
 * two-property layout as the logged-in hint in this package.
 */
package anvil.hint.merge.anvil.module.anvil.component.com.tortarix.appcomponent.entrycomponenta

import anvil.module.anvil.component.com.tortarix.appcomponent.entrycomponenta.LoggedOutComponentAAnvilModule
import com.tortarix.di.LoggedOutScope
import kotlin.reflect.KClass

/**
 * Holds the module class itself, and its name spells the module's full package path with
 * underscores in place of dots.
 */
@SuppressWarnings("RedundantVisibilityModifier")
public val anvil_module_anvil_component_com_tortarix_appcomponent_entrycomponenta_LoggedOutComponentAAnvilModule_reference:
    KClass<LoggedOutComponentAAnvilModule> = LoggedOutComponentAAnvilModule::class

/**
 * Scope entry for LoggedOutScope, named with the reference's prefix plus scope0.
 */
@SuppressWarnings("RedundantVisibilityModifier")
public val anvil_module_anvil_component_com_tortarix_appcomponent_entrycomponenta_LoggedOutComponentAAnvilModule_scope0: KClass<LoggedOutScope> = LoggedOutScope::class
