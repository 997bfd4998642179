/*
 * Records DeviceIdModule as contributed to AppScope through a pair of reference and scope
 * properties that Anvil's merge step reads from this package.
 */
@file:JvmName("DeviceIdModuleKt")

package anvil.hint.merge.com.tortarix.authentication

import com.tortarix.authentication.DeviceIdModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_authentication_DeviceIdModule_reference: KClass<DeviceIdModule> = DeviceIdModule::class

public val com_tortarix_authentication_DeviceIdModule_scope0: KClass<AppScope> = AppScope::class
