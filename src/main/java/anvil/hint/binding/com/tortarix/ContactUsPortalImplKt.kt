/*
 * Exposes ContactUsPortalImpl and its AppScope as public KClass hints in the package Anvil reads
 * for contributed bindings.
 */
@file:JvmName("ContactUsPortalImplKt")

package anvil.hint.binding.com.tortarix

import com.tortarix.ContactUsPortalImpl
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_ContactUsPortalImpl_reference: KClass<ContactUsPortalImpl> = ContactUsPortalImpl::class

public val com_tortarix_ContactUsPortalImpl_scope0: KClass<AppScope> = AppScope::class
