/*
 * Pairs MfaSetupPortalModule with AppScope, unlike the setup service and context modules in this
 * package, which both name MfaSetupScope.
 */
package anvil.hint.merge.com.tortarix.mfasetup

import com.tortarix.di.AppScope
import com.tortarix.mfasetup.MfaSetupPortalModule
import kotlin.reflect.KClass

public val com_tortarix_mfasetup_MfaSetupPortalModule_reference:
      KClass<MfaSetupPortalModule> = com.tortarix.mfasetup.MfaSetupPortalModule::class

public val com_tortarix_mfasetup_MfaSetupPortalModule_scope0: KClass<AppScope> =
      com.tortarix.di.AppScope::class
