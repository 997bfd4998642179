/*
 * Wraps a real KeystoreRepository with an optional override that can be swapped at runtime. Each
 * lookup tries the override first and falls back to the real repository when the override is null
 * or returns null. Because overrideKeystore is a public var, setting it back to null makes later
 * calls use only the real repository.
 */
package com.tortarix.authentication

import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.cert.CertificateException

class FakeKeystoreRepository(
    private val realKeystore: KeystoreRepository,
    var overrideKeystore: KeystoreRepository? = null
) : KeystoreRepository {

    override fun <T> getKey(alias: String, password: CharArray?): T? {
        // Prefer the override keystore when it has the key, otherwise fall back to the real one.
        val keystoreToUse = overrideKeystore?.getKey<T>(alias, password)
        if (keystoreToUse != null) {
            return keystoreToUse
        }

        return realKeystore.getKey<T>(alias, password)
    }

    override fun getPublicKey(certName: String): PublicKey? {
        return overrideKeystore?.getPublicKey(certName)
            ?: realKeystore.getPublicKey(certName)
    }

    /**
     * If the override throws, the exception propagates and the real keystore is not tried.
     */
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    override fun getKeyStore(): KeyStore? {
        return overrideKeystore?.getKeyStore()
            ?: realKeystore.getKeyStore()
    }
}
