/*
 * Registers AdminModule for merging into AppScope by exposing both class references as top-level
 * properties in Anvil's hint package.
 */
@file:JvmName("AdminModuleKt")

package anvil.hint.merge.com.tortarix.admin

import com.tortarix.admin.AdminModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_admin_AdminModule_reference: KClass<AdminModule> = AdminModule::class

public val com_tortarix_admin_AdminModule_scope0: KClass<AppScope> = AppScope::class
