/*
 * Ties LoggedOutComponent.ParentComponent to EntryScope, the same scope as the logged-in parent,
 * through two matching top-level class references.
 */
package anvil.hint.merge.com.tortarix.entry

import com.tortarix.di.EntryScope
import com.tortarix.entry.LoggedOutComponent
import kotlin.reflect.KClass

public val com_tortarix_entry_LoggedOutComponent_ParentComponent_reference:
    KClass<LoggedOutComponent.ParentComponent> = LoggedOutComponent.ParentComponent::class

public val com_tortarix_entry_LoggedOutComponent_ParentComponent_scope0: KClass<EntryScope> =
    EntryScope::class
