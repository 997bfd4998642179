/*
 * Exposes FirebaseMessagingModule with AppScope as a reference and scope pair of KClass values
 * under a common name prefix.
 */
package anvil.hint.merge.com.tortarix.firebase

import com.tortarix.di.AppScope
import com.tortarix.firebase.FirebaseMessagingModule
import kotlin.reflect.KClass

public val com_tortarix_firebase_FirebaseMessagingModule_reference:
    KClass<FirebaseMessagingModule> = FirebaseMessagingModule::class

public val com_tortarix_firebase_FirebaseMessagingModule_scope0: KClass<AppScope> =
    AppScope::class
