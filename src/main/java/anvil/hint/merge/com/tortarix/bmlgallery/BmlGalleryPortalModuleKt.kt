/*
 * Exposes BmlGalleryPortalModule's class reference alongside AppScope, so that Anvil's merge step
 * includes the module in components merged for that scope.
 */
@file:JvmName("BmlGalleryPortalModuleKt")

package anvil.hint.merge.com.tortarix.bmlgallery

import com.tortarix.bmlgallery.BmlGalleryPortalModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_bmlgallery_BmlGalleryPortalModule_reference: KClass<BmlGalleryPortalModule> =
    BmlGalleryPortalModule::class

public val com_tortarix_bmlgallery_BmlGalleryPortalModule_scope0: KClass<AppScope> = AppScope::class
