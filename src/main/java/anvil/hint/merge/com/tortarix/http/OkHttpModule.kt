/*
 * Exposes OkHttpModule and AppScope as a matching reference and scope0 pair of KClass values.
 */
package anvil.hint.merge.com.tortarix.http

import com.tortarix.di.AppScope
import com.tortarix.http.OkHttpModule
import kotlin.reflect.KClass

public val com_tortarix_http_OkHttpModule_reference: KClass<OkHttpModule> = OkHttpModule::class

public val com_tortarix_http_OkHttpModule_scope0: KClass<AppScope> = AppScope::class
