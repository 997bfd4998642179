/*
 * Marks RepeatedApiCallsAllowedKeysModule for merging into AppScope, since Anvil pairs the
 * _reference property with the _scopeN properties that share its prefix.
 */
@file:JvmName("RepeatedApiCallsAllowedKeysModuleKt")

package anvil.hint.merge.com.tortarix.api

import com.tortarix.api.RepeatedApiCallsAllowedKeysModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

internal val com_tortarix_api_RepeatedApiCallsAllowedKeysModule_reference: KClass<RepeatedApiCallsAllowedKeysModule>
    = RepeatedApiCallsAllowedKeysModule::class

public val com_tortarix_api_RepeatedApiCallsAllowedKeysModule_scope0: KClass<AppScope> = AppScope::class
