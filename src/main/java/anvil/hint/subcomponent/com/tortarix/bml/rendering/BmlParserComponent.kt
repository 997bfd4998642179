/*
 * Attaches the BmlParserComponent subcomponent to AppScope through two paired top-level class
 * values.
 */
package anvil.hint.subcomponent.com.tortarix.bml.rendering

import com.tortarix.bml.rendering.BmlParserComponent
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

internal val com_tortarix_bml_rendering_BmlParserComponent_reference: KClass<BmlParserComponent> =
    BmlParserComponent::class

/**
 * The scope the subcomponent is attached to.
 */
public val com_tortarix_bml_rendering_BmlParserComponent_scope: KClass<AppScope> = AppScope::class
