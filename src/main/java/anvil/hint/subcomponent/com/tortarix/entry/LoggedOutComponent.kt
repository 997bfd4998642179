/*
 * Attaches LoggedOutComponent to EntryScope, the same scope LoggedInComponent uses, through paired
 * class values.
 */
package anvil.hint.subcomponent.com.tortarix.entry

import com.tortarix.di.EntryScope
import com.tortarix.entry.LoggedOutComponent
import kotlin.reflect.KClass

public val com_tortarix_entry_LoggedOutComponent_reference: KClass<LoggedOutComponent> =
    LoggedOutComponent::class

/**
 * The scope LoggedOutComponent hangs from.
 */
public val com_tortarix_entry_LoggedOutComponent_scope: KClass<EntryScope> = EntryScope::class
