/*
 * Pairs MfaSetupContextModule with MfaSetupScope rather than AppScope, so this entry is tied to
 * the setup scope and not the app-wide one.
 */
package anvil.hint.merge.com.tortarix.mfasetup

import com.tortarix.mfasetup.MfaSetupContextModule
import com.tortarix.mfasetup.MfaSetupScope
import kotlin.reflect.KClass

public val com_tortarix_mfasetup_MfaSetupContextModule_reference:
      KClass<MfaSetupContextModule> = com.tortarix.mfasetup.MfaSetupContextModule::class

public val com_tortarix_mfasetup_MfaSetupContextModule_scope0: KClass<MfaSetupScope> =
      com.tortarix.mfasetup.MfaSetupScope::class
