/*
 * Merge hint associating MfaSetupComponentAAnvilModule with MfaSetupScope, so components merged
 * for that scope can include the module.
 */
package anvil.hint.merge.anvil.module.anvil.component.com.tortarix.appcomponent

import anvil.module.anvil.component.com.tortarix.appcomponent.MfaSetupComponentAAnvilModule
import com.tortarix.mfasetup.MfaSetupScope
import kotlin.reflect.KClass

/**
 * The suppression covers the explicit public modifier, which the redundant-visibility inspection
 * would otherwise flag.
 */
@SuppressWarnings("RedundantVisibilityModifier")
public val anvil_module_anvil_component_com_tortarix_appcomponent_MfaSetupComponentAAnvilModule_reference:
    KClass<MfaSetupComponentAAnvilModule> = MfaSetupComponentAAnvilModule::class

@SuppressWarnings("RedundantVisibilityModifier")
public val anvil_module_anvil_component_com_tortarix_appcomponent_MfaSetupComponentAAnvilModule_scope0: KClass<MfaSetupScope> = MfaSetupScope::class
