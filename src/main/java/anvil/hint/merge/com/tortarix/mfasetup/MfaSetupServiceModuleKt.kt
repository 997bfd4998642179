/*
 * Pairs MfaSetupServiceModule with MfaSetupScope, the same scope that MfaSetupContextModule names,
 * while the portal module in this package uses AppScope.
 */
package anvil.hint.merge.com.tortarix.mfasetup

import com.tortarix.mfasetup.MfaSetupScope
import com.tortarix.mfasetup.MfaSetupServiceModule
import kotlin.reflect.KClass

public val com_tortarix_mfasetup_MfaSetupServiceModule_reference:
      KClass<MfaSetupServiceModule> = com.tortarix.mfasetup.MfaSetupServiceModule::class

public val com_tortarix_mfasetup_MfaSetupServiceModule_scope0: KClass<MfaSetupScope> =
      com.tortarix.mfasetup.MfaSetupScope::class
