/*
 * Implements key store reads over the platform AndroidKeyStore provider, loading a fresh KeyStore
 * instance on each call. Lookups catch any exception, leave a breadcrumb with the operation name,
 * send the exception as a soft error, and return null. Callers therefore see a failure the same
 * way as a missing entry.
 */
package com.tortarix.authentication

import com.tortarix.crash.Breadcrumb.Info
import com.tortarix.crash.CrashReporter
import com.tortarix.error.ErrorReporter
import java.security.KeyStore
import java.security.PublicKey
import javax.inject.Provider

/**
 * The "AndroidKeyStore" key store. A failed lookup is reported and gives null.
 */
class KeystoreRepositoryImpl(
  private val errorReporterProvider: Provider<ErrorReporter>,
  private val crashReporter: CrashReporter,
) : KeystoreRepository {

  /**
   * The store must be loaded before it can be read; this provider takes no input stream, hence
   * null.
   */
  override fun getKeyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

  @Suppress("UNCHECKED_CAST")
  override fun <T> getKey(alias: String, password: CharArray?): T? =
    try {
      // A missing alias gives null. The cast is unchecked, so a wrong T is not caught here.
      getKeyStore().getKey(alias, password) as T?
    } catch (e: Exception) {
      report(e, "getKey")
      null
    }

  override fun getPublicKey(certName: String): PublicKey? =
    try {
      getKeyStore().getCertificate(certName)?.publicKey
    } catch (e: Exception) {
      report(e, "getPublicKey")
      null
    }

  /**
   * The error reporter is fetched from its Provider only when a failure happens.
   */
  private fun report(e: Exception, operation: String) {
    crashReporter.recordBreadcrumb(Info(TAG, "$operation failed"))
    errorReporterProvider.get().reportSoftError(e, TAG)
  }

  private companion object {
    const val TAG = "KeystoreRepositoryImpl"
    const val ANDROID_KEY_STORE = "AndroidKeyStore"
  }
}
