/*
 * Attaches the EntryComponent subcomponent to AppScope through paired top-level class values.
 */
package anvil.hint.subcomponent.com.tortarix.entry

import com.tortarix.di.AppScope
import com.tortarix.entry.EntryComponent
import kotlin.reflect.KClass

public val com_tortarix_entry_EntryComponent_reference: KClass<EntryComponent> =
    EntryComponent::class

/**
 * Attachment scope for EntryComponent.
 */
public val com_tortarix_entry_EntryComponent_scope: KClass<AppScope> = AppScope::class
