/*
 * Links UiToolkitGalleryPortalImpl to AppScope through two top-level class references, which Anvil
 * reads from this hint package when it merges bindings.
 */
package anvil.hint.binding.com.tortarix.uitoolkitgallery

import com.tortarix.di.AppScope
import com.tortarix.uitoolkitgallery.UiToolkitGalleryPortalImpl
import kotlin.reflect.KClass

@SuppressWarnings("RedundantVisibilityModifier")
public val com_tortarix_uitoolkitgallery_UiToolkitGalleryPortalImpl_reference: KClass<UiToolkitGalleryPortalImpl> =
    UiToolkitGalleryPortalImpl::class

/**
 * Scope half of the pair; its name repeats the reference's prefix with a scope0 suffix.
 */
@SuppressWarnings("RedundantVisibilityModifier")
public val com_tortarix_uitoolkitgallery_UiToolkitGalleryPortalImpl_scope0: KClass<AppScope> = AppScope::class
