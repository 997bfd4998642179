/*
 * Hints the nested type BmlParserComponent.ParentComponent into AppScope, and the dot before the
 * nested name becomes an underscore in both property names and in the JVM file name.
 */
@file:JvmName("BmlParserComponent_ParentComponentKt")

package anvil.hint.merge.com.tortarix.bml.rendering

import com.tortarix.bml.rendering.BmlParserComponent
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

internal val com_tortarix_bml_rendering_BmlParserComponent_ParentComponent_reference: KClass<BmlParserComponent.ParentComponent> = BmlParserComponent.ParentComponent::class

public val com_tortarix_bml_rendering_BmlParserComponent_ParentComponent_scope0: KClass<AppScope> = AppScope::class
