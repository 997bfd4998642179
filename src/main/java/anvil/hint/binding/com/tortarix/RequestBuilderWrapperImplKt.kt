/*
 * Names RequestBuilderWrapperImpl and AppScope as Anvil binding hints. The fixed JvmName makes
 * this file's JVM class RequestBuilderWrapperImplKt rather than RequestBuilderWrapperImplKtKt.
 */
@file:JvmName("RequestBuilderWrapperImplKt")

package anvil.hint.binding.com.tortarix

import com.tortarix.RequestBuilderWrapperImpl
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_RequestBuilderWrapperImpl_reference: KClass<RequestBuilderWrapperImpl> = RequestBuilderWrapperImpl::class

public val com_tortarix_RequestBuilderWrapperImpl_scope0: KClass<AppScope> = AppScope::class
