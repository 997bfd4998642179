/*
 * Marks ApplicationModule as belonging in AppScope components; Anvil reads both class references
 * from this package.
 */
package anvil.hint.merge.com.tortarix

import com.tortarix.ApplicationModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_ApplicationModule_reference: KClass<ApplicationModule> =
    ApplicationModule::class

public val com_tortarix_ApplicationModule_scope0: KClass<AppScope> =
    AppScope::class
