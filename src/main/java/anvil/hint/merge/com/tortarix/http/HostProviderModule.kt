/*
 * Pairs HostProviderModule with AppScope through a reference property and a scope0 property that
 * share one prefix.
 */
package anvil.hint.merge.com.tortarix.http

import com.tortarix.di.AppScope
import com.tortarix.http.HostProviderModule
import kotlin.reflect.KClass

public val com_tortarix_http_HostProviderModule_reference: KClass<HostProviderModule> =
    HostProviderModule::class

public val com_tortarix_http_HostProviderModule_scope0: KClass<AppScope> = AppScope::class
