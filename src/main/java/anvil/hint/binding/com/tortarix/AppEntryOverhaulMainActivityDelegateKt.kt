/*
 * Publishes AppEntryOverhaulMainActivityDelegate and its ActivityScope as KClass hint values for
 * Anvil to find. JvmName names the facade class AppEntryOverhaulMainActivityDelegateKt instead of
 * the default ending in KtKt.
 */
@file:JvmName("AppEntryOverhaulMainActivityDelegateKt")

package anvil.hint.binding.com.tortarix

import com.tortarix.AppEntryOverhaulMainActivityDelegate
import com.tortarix.di.ActivityScope
import kotlin.reflect.KClass

public val com_tortarix_AppEntryOverhaulMainActivityDelegate_reference: KClass<AppEntryOverhaulMainActivityDelegate> = AppEntryOverhaulMainActivityDelegate::class

public val com_tortarix_AppEntryOverhaulMainActivityDelegate_scope0: KClass<ActivityScope> = ActivityScope::class
