/*
 * Pairs ActivityCollectorImpl with AppScope as KClass hint properties under anvil.hint.binding, in
 * a package mirroring the class's own, so Anvil can merge the binding.
 */
@file:JvmName("ActivityCollectorImplKt")

package anvil.hint.binding.com.tortarix.activityaccess

import com.tortarix.activityaccess.ActivityCollectorImpl
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_activityaccess_ActivityCollectorImpl_reference: KClass<ActivityCollectorImpl> = ActivityCollectorImpl::class

public val com_tortarix_activityaccess_ActivityCollectorImpl_scope0: KClass<AppScope> = AppScope::class
