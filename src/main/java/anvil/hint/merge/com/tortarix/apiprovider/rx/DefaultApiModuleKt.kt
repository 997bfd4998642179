/*
 * Contributes DefaultApiModule to AppScope by placing its class reference and its scope in Anvil's
 * hint package for the merge step.
 */
@file:JvmName("DefaultApiModuleKt")

package anvil.hint.merge.com.tortarix.apiprovider.rx

import com.tortarix.apiprovider.rx.DefaultApiModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_apiprovider_rx_DefaultApiModule_reference: KClass<DefaultApiModule> = DefaultApiModule::class

public val com_tortarix_apiprovider_rx_DefaultApiModule_scope0: KClass<AppScope> = AppScope::class
