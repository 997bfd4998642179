/*
 * Builds an OkHttp CertificatePinner that pins the injected API hostname to two SHA-256 hashes.
 * Both pins use the same hostname, so OkHttp accepts a chain that matches either one.
 */
package com.tortarix.http

import com.tortarix.Mockable
import dagger.Reusable
import javax.inject.Inject
import okhttp3.CertificatePinner

@Reusable
@Mockable
open class ProductionCertificatePinnerProvider
    @Inject
    constructor(apiHostProvider: HostProvider) : CertificatePinnerProvider {
  // The hostname is read once, when the object is constructed.
  private val CDN_CERTIFICATE_2025 =
      CertificateFingerprint(
          hostname = apiHostProvider.hostname,
          fingerprint = "sha256/1kxoVQ7WutrRF0gI/JNaTTz1rNcGjluL4WJGjWTX5l4=",
      )
  private val WF_CERTIFICATE_2025 = CertificateFingerprint(
      hostname = apiHostProvider.hostname,
      fingerprint = "sha256/mjYzqp9g7pxdRs0G9+D97sDp4PXKU13uqJ3LR8iWiHo=",
  )

  // Each call builds a new pinner from the two fields.
  override fun get(): CertificatePinner =
      CertificatePinner.Builder()
          .add(CDN_CERTIFICATE_2025.hostname, CDN_CERTIFICATE_2025.fingerprint)
          .add(WF_CERTIFICATE_2025.hostname, WF_CERTIFICATE_2025.fingerprint)
          .build()
}
