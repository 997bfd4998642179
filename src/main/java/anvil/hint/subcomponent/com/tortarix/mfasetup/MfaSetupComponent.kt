/*
 * Attaches the MfaSetupComponent subcomponent directly to AppScope through paired top-level class
 * values.
 */
package anvil.hint.subcomponent.com.tortarix.mfasetup

import com.tortarix.di.AppScope
import com.tortarix.mfasetup.MfaSetupComponent
import kotlin.reflect.KClass

public val com_tortarix_mfasetup_MfaSetupComponent_reference: KClass<MfaSetupComponent> =
    MfaSetupComponent::class

/**
 * Attachment scope for MfaSetupComponent.
 */
public val com_tortarix_mfasetup_MfaSetupComponent_scope: KClass<AppScope> = AppScope::class
