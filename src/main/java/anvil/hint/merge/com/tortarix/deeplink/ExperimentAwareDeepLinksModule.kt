/*
 * Pairs ExperimentAwareDeepLinksModule with AppScope through two top-level class references that
 * share one name prefix, so they can be read together.
 */
package anvil.hint.merge.com.tortarix.deeplink

import com.tortarix.deeplink.ExperimentAwareDeepLinksModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_deeplink_ExperimentAwareDeepLinksModule_reference:
    KClass<ExperimentAwareDeepLinksModule> = ExperimentAwareDeepLinksModule::class

public val com_tortarix_deeplink_ExperimentAwareDeepLinksModule_scope0: KClass<AppScope> =
    AppScope::class
