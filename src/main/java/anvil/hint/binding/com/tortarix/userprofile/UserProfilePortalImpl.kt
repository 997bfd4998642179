/*
 * Pairs UserProfilePortalImpl with AppScope as a binding hint, using the same reference-and-scope
 * layout as the other binding hint files.
 */
package anvil.hint.binding.com.tortarix.userprofile

import com.tortarix.di.AppScope
import com.tortarix.userprofile.UserProfilePortalImpl
import kotlin.reflect.KClass

/**
 * The explicit public modifier would trip the redundant-visibility inspection, hence the
 * suppression.
 */
@SuppressWarnings("RedundantVisibilityModifier")
public val com_tortarix_userprofile_UserProfilePortalImpl_reference: KClass<UserProfilePortalImpl> =
    UserProfilePortalImpl::class

@SuppressWarnings("RedundantVisibilityModifier")
public val com_tortarix_userprofile_UserProfilePortalImpl_scope0: KClass<AppScope> = AppScope::class
