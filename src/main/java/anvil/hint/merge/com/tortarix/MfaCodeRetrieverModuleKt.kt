/*
 * Pairs MfaCodeRetrieverModule with AppScope; both property names share one prefix, which lets
 * Anvil match the module with its scope.
 */
package anvil.hint.merge.com.tortarix

import com.tortarix.MfaCodeRetrieverModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_MfaCodeRetrieverModule_reference: KClass<MfaCodeRetrieverModule> =
    MfaCodeRetrieverModule::class

public val com_tortarix_MfaCodeRetrieverModule_scope0: KClass<AppScope> =
    AppScope::class
