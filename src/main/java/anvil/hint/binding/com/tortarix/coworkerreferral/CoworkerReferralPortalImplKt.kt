/*
 * Pairs CoworkerReferralPortalImpl with AppScope through two top-level KClass constants, both
 * named from the class's qualified path.
 */
package anvil.hint.binding.com.tortarix.coworkerreferral

import com.tortarix.coworkerreferral.CoworkerReferralPortalImpl
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_coworkerreferral_CoworkerReferralPortalImpl_reference: KClass<CoworkerReferralPortalImpl> =
    CoworkerReferralPortalImpl::class

/**
 * Only its suffix differs from the reference constant above.
 */
public val com_tortarix_coworkerreferral_CoworkerReferralPortalImpl_scope0: KClass<AppScope> = AppScope::class
