/*
 * Attaches LoggedInComponent to EntryScope, nesting it under the entry-level scope rather than
 * AppScope.
 */
package anvil.hint.subcomponent.com.tortarix.entry

import com.tortarix.di.EntryScope
import com.tortarix.entry.LoggedInComponent
import kotlin.reflect.KClass

public val com_tortarix_entry_LoggedInComponent_reference: KClass<LoggedInComponent> =
    LoggedInComponent::class

/**
 * The scope LoggedInComponent hangs from.
 */
public val com_tortarix_entry_LoggedInComponent_scope: KClass<EntryScope> = EntryScope::class
