/*
 * Holds one shared, nullable component reference; injector returns null until it is set.
 */
package com.tortarix.assetdetail

import kotlin.jvm.JvmStatic

public object AssetDetailComponentProvider {
  public var assetDetailComponent: AssetDetailComponent? = null
    @JvmStatic
    set
  
  @JvmStatic
  public fun injector(): AssetDetailComponent? = assetDetailComponent
}
