/*
 * Pairs MfaResetPortalModule with AppScope through two KClass properties whose names share one
 * prefix built from the module's full package path.
 */
package anvil.hint.merge.com.tortarix.mfareset

import com.tortarix.di.AppScope
import com.tortarix.mfareset.MfaResetPortalModule
import kotlin.reflect.KClass

public val com_tortarix_mfareset_MfaResetPortalModule_reference:
      KClass<MfaResetPortalModule> = com.tortarix.mfareset.MfaResetPortalModule::class

public val com_tortarix_mfareset_MfaResetPortalModule_scope0: KClass<AppScope> =
      com.tortarix.di.AppScope::class
