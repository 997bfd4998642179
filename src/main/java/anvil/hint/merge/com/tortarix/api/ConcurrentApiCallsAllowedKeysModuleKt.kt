/*
 * Lists ConcurrentApiCallsAllowedKeysModule as an AppScope contribution for Anvil's merge step,
 * while JvmName fixes the JVM class name that holds these properties.
 */
@file:JvmName("ConcurrentApiCallsAllowedKeysModuleKt")

package anvil.hint.merge.com.tortarix.api

import com.tortarix.api.ConcurrentApiCallsAllowedKeysModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_api_ConcurrentApiCallsAllowedKeysModule_reference: KClass<ConcurrentApiCallsAllowedKeysModule>
    = ConcurrentApiCallsAllowedKeysModule::class

public val com_tortarix_api_ConcurrentApiCallsAllowedKeysModule_scope0: KClass<AppScope> = AppScope::class
