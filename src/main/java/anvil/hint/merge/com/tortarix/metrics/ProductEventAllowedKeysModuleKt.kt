/*
 * Lists ProductEventAllowedKeysModule under AppScope: the _reference value names the module class
 * and the _scope0 value names the scope it is contributed to.
 */
package anvil.hint.merge.com.tortarix.metrics

import com.tortarix.di.AppScope
import com.tortarix.metrics.ProductEventAllowedKeysModule
import kotlin.reflect.KClass

public val com_tortarix_metrics_ProductEventAllowedKeysModule_reference:
      KClass<ProductEventAllowedKeysModule> = com.tortarix.metrics.ProductEventAllowedKeysModule::class

public val com_tortarix_metrics_ProductEventAllowedKeysModule_scope0: KClass<AppScope> =
      com.tortarix.di.AppScope::class
