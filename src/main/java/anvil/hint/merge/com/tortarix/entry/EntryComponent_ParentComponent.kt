/*
 * Records EntryComponent.ParentComponent alongside AppScope as a reference property and a scope
 * property that share a name prefix.
 */
package anvil.hint.merge.com.tortarix.entry

import com.tortarix.di.AppScope
import com.tortarix.entry.EntryComponent
import kotlin.reflect.KClass

public val com_tortarix_entry_EntryComponent_ParentComponent_reference:
    KClass<EntryComponent.ParentComponent> = EntryComponent.ParentComponent::class

public val com_tortarix_entry_EntryComponent_ParentComponent_scope0: KClass<AppScope> =
    AppScope::class
