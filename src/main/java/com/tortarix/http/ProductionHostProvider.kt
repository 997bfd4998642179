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

  /**
   * The system property tortarix.api.baseUrl, when set, points both Retrofits at another server,
   * such as the API stand-in on this machine; otherwise the production host is used.
   */
  override val baseUrl: String get() = System.getProperty(BASE_URL_PROPERTY) ?: super.baseUrl
}

const val BASE_URL_PROPERTY = "tortarix.api.baseUrl"
