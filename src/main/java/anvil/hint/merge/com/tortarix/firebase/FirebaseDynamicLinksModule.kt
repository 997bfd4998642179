/*
 * Names FirebaseDynamicLinksModule and AppScope as two top-level KClass values whose shared prefix
 * links them to each other.
 */
package anvil.hint.merge.com.tortarix.firebase

import com.tortarix.di.AppScope
import com.tortarix.firebase.FirebaseDynamicLinksModule
import kotlin.reflect.KClass

public val com_tortarix_firebase_FirebaseDynamicLinksModule_reference:
    KClass<FirebaseDynamicLinksModule> = FirebaseDynamicLinksModule::class

public val com_tortarix_firebase_FirebaseDynamicLinksModule_scope0: KClass<AppScope> =
    AppScope::class
