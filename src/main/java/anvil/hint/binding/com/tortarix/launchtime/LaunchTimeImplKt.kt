/*
 * Exposes LaunchTimeImpl's class and AppScope as two top-level constants that share a prefix.
 */
package anvil.hint.binding.com.tortarix.launchtime

import com.tortarix.di.AppScope
import com.tortarix.launchtime.LaunchTimeImpl
import kotlin.reflect.KClass

public val com_tortarix_launchtime_LaunchTimeImpl_reference: KClass<LaunchTimeImpl> = LaunchTimeImpl::class

/**
 * Holds the same AppScope value as every other scope constant shown.
 */
public val com_tortarix_launchtime_LaunchTimeImpl_scope0: KClass<AppScope> = AppScope::class
