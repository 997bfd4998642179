/*
 * Ties BlendModule to AppScope through two class references that Anvil's merge lookup reads
 * together.
 */
package anvil.hint.merge.com.tortarix

import com.tortarix.BlendModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_BlendModule_reference: KClass<BlendModule> =
    BlendModule::class

public val com_tortarix_BlendModule_scope0: KClass<AppScope> =
    AppScope::class
