/*
 * Pairs PushNotificationsUpsellPortalModule with AppScope through two KClass properties, and the
 * long names repeat the full package path with dots turned into underscores.
 */
package anvil.hint.merge.com.tortarix.pushnotificationsupsell

import com.tortarix.di.AppScope
import com.tortarix.pushnotificationsupsell.PushNotificationsUpsellPortalModule
import kotlin.reflect.KClass

public
      val com_tortarix_pushnotificationsupsell_PushNotificationsUpsellPortalModule_reference: KClass<PushNotificationsUpsellPortalModule>
      = com.tortarix.pushnotificationsupsell.PushNotificationsUpsellPortalModule::class

/**
 * Only one scope is listed here, so there is a single scope0 entry and no higher-numbered scope
 * properties.
 */
public val com_tortarix_pushnotificationsupsell_PushNotificationsUpsellPortalModule_scope0: KClass<AppScope>
      = com.tortarix.di.AppScope::class
