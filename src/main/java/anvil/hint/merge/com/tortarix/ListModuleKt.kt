/*
 * Records ListModule under AppScope so that Anvil merges it into components that use that scope.
 */
package anvil.hint.merge.com.tortarix

import com.tortarix.ListModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_ListModule_reference: KClass<ListModule> =
    ListModule::class

public val com_tortarix_ListModule_scope0: KClass<AppScope> =
    AppScope::class
