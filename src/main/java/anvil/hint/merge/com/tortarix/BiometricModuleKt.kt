/*
 * Pairs BiometricModule with AppScope so that components merged for AppScope receive this module's
 * bindings.
 */
package anvil.hint.merge.com.tortarix

import com.tortarix.BiometricModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

internal val com_tortarix_BiometricModule_reference: KClass<BiometricModule> =
    BiometricModule::class

public val com_tortarix_BiometricModule_scope0: KClass<AppScope> =
    AppScope::class
