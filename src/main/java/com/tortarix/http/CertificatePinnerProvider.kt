/*
 * Supplies the OkHttp CertificatePinner from whichever implementation is bound.
 */
package com.tortarix.http

import okhttp3.CertificatePinner

interface CertificatePinnerProvider {
  fun get(): CertificatePinner
}
