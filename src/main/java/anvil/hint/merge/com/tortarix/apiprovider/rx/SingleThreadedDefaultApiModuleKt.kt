/*
 * Names SingleThreadedDefaultApiModule as an AppScope contribution for Anvil, and the property
 * prefix mirrors the module's fully qualified name with its dots replaced by underscores.
 */
@file:JvmName("SingleThreadedDefaultApiModuleKt")

package anvil.hint.merge.com.tortarix.apiprovider.rx

import com.tortarix.apiprovider.rx.SingleThreadedDefaultApiModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_apiprovider_rx_SingleThreadedDefaultApiModule_reference: KClass<SingleThreadedDefaultApiModule> =
    SingleThreadedDefaultApiModule::class

public val com_tortarix_apiprovider_rx_SingleThreadedDefaultApiModule_scope0: KClass<AppScope> = AppScope::class
