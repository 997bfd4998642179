/*
 * Points Anvil's merge step at ActivityAccessModule as a contribution to AppScope, through two
 * top-level properties in the hint package.
 */
@file:JvmName("ActivityAccessModuleKt")

package anvil.hint.merge.com.tortarix.activityaccess

import com.tortarix.activityaccess.ActivityAccessModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_activityaccess_ActivityAccessModule_reference: KClass<ActivityAccessModule> = ActivityAccessModule::class

public val com_tortarix_activityaccess_ActivityAccessModule_scope0: KClass<AppScope> = AppScope::class
