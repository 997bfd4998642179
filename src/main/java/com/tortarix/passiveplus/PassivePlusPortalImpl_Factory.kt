/*
 * Stateless factory object. create returns the object itself, and both get and newInstance build a
 * new PassivePlusPortalImpl on every call.
 */
package com.tortarix.passiveplus

import dagger.internal.Factory

@Suppress(
  "unchecked",
  "rawtypes"
)
public object PassivePlusPortalImpl_Factory : Factory<PassivePlusPortalImpl> {
  public override fun `get`(): PassivePlusPortalImpl = newInstance()

  @JvmStatic
  public fun create(): PassivePlusPortalImpl_Factory = this

  @JvmStatic
  public fun newInstance(): PassivePlusPortalImpl = PassivePlusPortalImpl()
}
