/*
 * Hints to Anvil that PollingConfigurationModule belongs in AppScope, with the _reference suffix
 * naming the contributed class and _scope0 its first scope.
 */
@file:JvmName("PollingConfigurationModuleKt")

package anvil.hint.merge.com.tortarix.api

import com.tortarix.api.PollingConfigurationModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

internal val com_tortarix_api_PollingConfigurationModule_reference: KClass<PollingConfigurationModule> =
    PollingConfigurationModule::class

public val com_tortarix_api_PollingConfigurationModule_scope0: KClass<AppScope> = AppScope::class
