/*
 * Marks ExperimentsMonitor as a multibinding contribution to AppScope through two top-level class
 * values.
 */
package anvil.hint.multibinding.com.tortarix.laboratory

import com.tortarix.di.AppScope
import com.tortarix.laboratory.ExperimentsMonitor
import kotlin.reflect.KClass

public val com_tortarix_laboratory_ExperimentsMonitor_reference: KClass<ExperimentsMonitor> =
    ExperimentsMonitor::class

/**
 * The scope that the contribution belongs to.
 */
public val com_tortarix_laboratory_ExperimentsMonitor_scope0: KClass<AppScope> = AppScope::class
