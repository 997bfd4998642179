/*
 * Pairs ExperimentsModule with AppScope through two top-level KClass values that a scan of this
 * hint package reads together as one entry.
 */
package anvil.hint.merge.com.tortarix.laboratory

import com.tortarix.di.AppScope
import com.tortarix.laboratory.ExperimentsModule
import kotlin.reflect.KClass

public val com_tortarix_laboratory_ExperimentsModule_reference:
      KClass<ExperimentsModule> = com.tortarix.laboratory.ExperimentsModule::class

public val com_tortarix_laboratory_ExperimentsModule_scope0: KClass<AppScope> =
      com.tortarix.di.AppScope::class
