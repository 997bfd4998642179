/*
 * Exposes SuspendApiModule and AppScope as class references in Anvil's hint package, so that
 * components merged for AppScope pick up this module.
 */
@file:JvmName("SuspendApiModuleKt")

package anvil.hint.merge.com.tortarix.apiprovider.coroutine

import com.tortarix.apiprovider.coroutine.SuspendApiModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_apiprovider_coroutine_SuspendApiModule_reference: KClass<SuspendApiModule> = SuspendApiModule::class

public val com_tortarix_apiprovider_coroutine_SuspendApiModule_scope0: KClass<AppScope> = AppScope::class
