/*
 * Names OttoModule and AppScope as a pair, so Anvil includes OttoModule when it merges AppScope
 * components.
 */
package anvil.hint.merge.com.tortarix

import com.tortarix.OttoModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_OttoModule_reference: KClass<OttoModule> =
    OttoModule::class

public val com_tortarix_OttoModule_scope0: KClass<AppScope> =
    AppScope::class
