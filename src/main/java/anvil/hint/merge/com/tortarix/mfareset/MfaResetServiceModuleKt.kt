/*
 * Pairs MfaResetServiceModule with AppScope, and the _reference and _scope0 properties share the
 * same name prefix so they read as one entry.
 */
package anvil.hint.merge.com.tortarix.mfareset

import com.tortarix.di.AppScope
import com.tortarix.mfareset.MfaResetServiceModule
import kotlin.reflect.KClass

public val com_tortarix_mfareset_MfaResetServiceModule_reference:
      KClass<MfaResetServiceModule> = com.tortarix.mfareset.MfaResetServiceModule::class

public val com_tortarix_mfareset_MfaResetServiceModule_scope0: KClass<AppScope> =
      com.tortarix.di.AppScope::class
