/*
 * Lists AppModule for merging into AppScope components, through paired module and scope class
 * references.
 */
package anvil.hint.merge.com.tortarix

import com.tortarix.AppModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_AppModule_reference: KClass<AppModule> =
    AppModule::class

public val com_tortarix_AppModule_scope0: KClass<AppScope> =
    AppScope::class
