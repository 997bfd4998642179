/*
 * Links GoogleApiAvailabilityLibraryModule to AppScope by publishing both classes as top-level
 * KClass properties that share one name prefix.
 */
package anvil.hint.merge.com.tortarix.google

import com.tortarix.di.AppScope
import com.tortarix.google.GoogleApiAvailabilityLibraryModule
import kotlin.reflect.KClass

public val com_tortarix_google_GoogleApiAvailabilityLibraryModule_reference:
    KClass<GoogleApiAvailabilityLibraryModule> = GoogleApiAvailabilityLibraryModule::class

public val com_tortarix_google_GoogleApiAvailabilityLibraryModule_scope0: KClass<AppScope> =
    AppScope::class
