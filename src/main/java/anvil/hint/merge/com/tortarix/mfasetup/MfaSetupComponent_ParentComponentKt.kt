/*
 * Pairs the nested MfaSetupComponent.ParentComponent with AppScope, and the dot between the outer
 * and nested class names becomes an underscore in both property names.
 */
package anvil.hint.merge.com.tortarix.mfasetup

import com.tortarix.di.AppScope
import com.tortarix.mfasetup.MfaSetupComponent
import kotlin.reflect.KClass

public
      val com_tortarix_mfasetup_MfaSetupComponent_ParentComponent_reference: KClass<MfaSetupComponent.ParentComponent>
      = com.tortarix.mfasetup.MfaSetupComponent.ParentComponent::class

public val com_tortarix_mfasetup_MfaSetupComponent_ParentComponent_scope0: KClass<AppScope> =
      com.tortarix.di.AppScope::class
