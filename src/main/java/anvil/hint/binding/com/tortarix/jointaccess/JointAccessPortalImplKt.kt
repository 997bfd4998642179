/*
 * Pairs JointAccessPortalImpl with AppScope through two public KClass constants.
 */
package anvil.hint.binding.com.tortarix.jointaccess

import com.tortarix.di.AppScope
import com.tortarix.jointaccess.JointAccessPortalImpl
import kotlin.reflect.KClass

/**
 * The declared KClass<JointAccessPortalImpl> type stops another class from being assigned here
 * unless the type changes too.
 */
public val com_tortarix_jointaccess_JointAccessPortalImpl_reference: KClass<JointAccessPortalImpl> =
    JointAccessPortalImpl::class

public val com_tortarix_jointaccess_JointAccessPortalImpl_scope0: KClass<AppScope> = AppScope::class
