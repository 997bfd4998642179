/*
 * Pairs a hostname with the pin string used for it.
 */
package com.tortarix.http

data class CertificateFingerprint(val hostname: String, val fingerprint: String)
