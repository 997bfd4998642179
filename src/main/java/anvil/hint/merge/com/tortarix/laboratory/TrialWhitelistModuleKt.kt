/*
 * Exposes TrialWhitelistModule and AppScope as matching KClass properties, and the shared name
 * prefix ties the module reference to its scope.
 */
package anvil.hint.merge.com.tortarix.laboratory

import com.tortarix.di.AppScope
import com.tortarix.laboratory.TrialWhitelistModule
import kotlin.reflect.KClass

public val com_tortarix_laboratory_TrialWhitelistModule_reference:
      KClass<TrialWhitelistModule> = com.tortarix.laboratory.TrialWhitelistModule::class

public val com_tortarix_laboratory_TrialWhitelistModule_scope0: KClass<AppScope> =
      com.tortarix.di.AppScope::class
