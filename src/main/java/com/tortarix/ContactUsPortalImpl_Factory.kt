/*
 * Dagger factory for the stateless portal; get() builds a new ContactUsPortalImpl on every call.
 */
package com.tortarix

import dagger.internal.Factory

object ContactUsPortalImpl_Factory : Factory<ContactUsPortalImpl> {
  override fun get() = newInstance()

  @JvmStatic
  fun create() = ContactUsPortalImpl_Factory

  @JvmStatic
  fun newInstance() = ContactUsPortalImpl()
}
