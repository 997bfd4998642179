/*
 * Links GoogleApiAvailabilityModule to AppScope; the reference and scope0 properties carry the
 * same prefix so they can be read together.
 */
package anvil.hint.merge.com.tortarix.google

import com.tortarix.di.AppScope
import com.tortarix.google.GoogleApiAvailabilityModule
import kotlin.reflect.KClass

public val com_tortarix_google_GoogleApiAvailabilityModule_reference:
    KClass<GoogleApiAvailabilityModule> = GoogleApiAvailabilityModule::class

public val com_tortarix_google_GoogleApiAvailabilityModule_scope0: KClass<AppScope> =
    AppScope::class
