/*
 * Records a merge hint that ties BmlParserComponentAAnvilModule to BmlParserScope, so a component
 * merged for that scope can pick the module up from this hint package.
 */
package anvil.hint.merge.anvil.module.anvil.component.com.tortarix.appcomponent

import anvil.module.anvil.component.com.tortarix.appcomponent.BmlParserComponentAAnvilModule
import com.tortarix.bml.rendering.BmlParserScope
import kotlin.reflect.KClass

/**
 * Unlike the scope property below, this reference is internal, so only its own module can see it.
 */
@SuppressWarnings("RedundantVisibilityModifier")
internal val anvil_module_anvil_component_com_tortarix_appcomponent_BmlParserComponentAAnvilModule_reference:
    KClass<BmlParserComponentAAnvilModule> = BmlParserComponentAAnvilModule::class

@SuppressWarnings("RedundantVisibilityModifier")
public val anvil_module_anvil_component_com_tortarix_appcomponent_BmlParserComponentAAnvilModule_scope0: KClass<BmlParserScope> = BmlParserScope::class
