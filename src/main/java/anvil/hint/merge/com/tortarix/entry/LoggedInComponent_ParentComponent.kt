/*
 * Ties LoggedInComponent.ParentComponent to EntryScope rather than AppScope, through a reference
 * and a scope property under one name prefix.
 */
package anvil.hint.merge.com.tortarix.entry

import com.tortarix.di.EntryScope
import com.tortarix.entry.LoggedInComponent
import kotlin.reflect.KClass

public val com_tortarix_entry_LoggedInComponent_ParentComponent_reference:
    KClass<LoggedInComponent.ParentComponent> = LoggedInComponent.ParentComponent::class

public val com_tortarix_entry_LoggedInComponent_ParentComponent_scope0: KClass<EntryScope> =
    EntryScope::class
