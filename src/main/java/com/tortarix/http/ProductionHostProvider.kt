package com.tortarix.http

import com.tortarix.Mockable
import dagger.Reusable
import javax.inject.Inject

@Reusable
@Mockable
open class ProductionHostProvider @Inject constructor() : HostProvider {
  /**
   * This host feeds both baseUrl and the certificate pins.
   */
  override val hostname: String get() = "api.broker.example"
}
