/*
 * Merge hint tying EntryComponentAAnvilModule to EntryScope, laid out like the other merge hints:
 * one reference to the module class and one to its scope.
 */
package anvil.hint.merge.anvil.module.anvil.component.com.tortarix.appcomponent

import anvil.module.anvil.component.com.tortarix.appcomponent.EntryComponentAAnvilModule
import com.tortarix.di.EntryScope
import kotlin.reflect.KClass

@SuppressWarnings("RedundantVisibilityModifier")
public val anvil_module_anvil_component_com_tortarix_appcomponent_EntryComponentAAnvilModule_reference: KClass<EntryComponentAAnvilModule> =
    EntryComponentAAnvilModule::class

/**
 * Scope entry, named with the reference's prefix plus a scope0 suffix.
 */
@SuppressWarnings("RedundantVisibilityModifier")
public val anvil_module_anvil_component_com_tortarix_appcomponent_EntryComponentAAnvilModule_scope0: KClass<EntryScope> = EntryScope::class
