/*
 * Lists OnNewIntentCollectorImpl with AppScope as an Anvil hint. Only a _scope0 property appears,
 * so this hint names exactly one scope.
 */
@file:JvmName("OnNewIntentCollectorImplKt")

package anvil.hint.binding.com.tortarix.activityaccess

import com.tortarix.activityaccess.OnNewIntentCollectorImpl
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_activityaccess_OnNewIntentCollectorImpl_reference: KClass<OnNewIntentCollectorImpl> = OnNewIntentCollectorImpl::class

public val com_tortarix_activityaccess_OnNewIntentCollectorImpl_scope0: KClass<AppScope> = AppScope::class
