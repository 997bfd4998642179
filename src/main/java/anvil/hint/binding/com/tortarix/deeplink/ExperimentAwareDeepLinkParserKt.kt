/*
 * Records ExperimentAwareDeepLinkParser alongside AppScope as two class-reference constants.
 */
package anvil.hint.binding.com.tortarix.deeplink

import com.tortarix.deeplink.ExperimentAwareDeepLinkParser
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

/**
 * The prefix spells com.tortarix.deeplink.ExperimentAwareDeepLinkParser with underscores for dots,
 * and _reference follows it.
 */
public val com_tortarix_deeplink_ExperimentAwareDeepLinkParser_reference: KClass<ExperimentAwareDeepLinkParser> =
    ExperimentAwareDeepLinkParser::class

public val com_tortarix_deeplink_ExperimentAwareDeepLinkParser_scope0: KClass<AppScope> = AppScope::class
