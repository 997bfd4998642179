/*
 * Supplies AssetDetailPortalImpl to Dagger; get and newInstance each build a new object through
 * the no-argument constructor.
 */
package com.tortarix.assetdetail

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object AssetDetailPortalImpl_Factory : Factory<AssetDetailPortalImpl> {
    public override fun `get`(): AssetDetailPortalImpl = newInstance()

    @JvmStatic
    public fun create(): AssetDetailPortalImpl_Factory = AssetDetailPortalImpl_Factory

    @JvmStatic
    public fun newInstance(): AssetDetailPortalImpl = AssetDetailPortalImpl()
}
