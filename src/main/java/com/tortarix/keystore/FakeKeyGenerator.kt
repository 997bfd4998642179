/*
 * Stands in as a javax.crypto key generator SPI that makes AES keys in software and then registers
 * each one in the Android keystore under the alias from the spec it was given. Callers must first
 * initialize through the parameter-spec overload with a KeyGenParameterSpec; the keysize and
 * random-only overloads throw. The spec is kept in a field, so each generated key is stored under
 * the alias from the most recent init.
 */
package com.tortarix.keystore

import android.os.Build
import android.os.Build.VERSION_CODES
import android.security.keystore.KeyGenParameterSpec
import androidx.annotation.RequiresApi
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

@RequiresApi(VERSION_CODES.JELLY_BEAN_MR2)
class FakeKeyGenerator : KeyGeneratorSpi() {

  private val wrapped: KeyGenerator = KeyGenerator.getInstance("AES")
  private var spec: KeyGenParameterSpec? = null
  /**
   * KeyStore must be loaded before any entry access; load(null) opens the Android keystore without
   * an input stream.
   */
  private var keyStore = KeyStore.getInstance("AndroidKeyStore").also { it.load(null) }

  override fun engineInit(random: SecureRandom) {
    throw UnsupportedOperationException("Cannot initialize without a ${KeyGenParameterSpec::class.java.name} parameter")
  }

  override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom) {
    if (params == null || params !is KeyGenParameterSpec) {
      throw InvalidAlgorithmParameterException("Cannot initialize without a ${KeyGenParameterSpec::class.java.name} parameter")
    }
    this.spec = params
  }

  override fun engineInit(keysize: Int, random: SecureRandom?) {
    throw UnsupportedOperationException("Cannot initialize without a ${KeyGenParameterSpec::class.java.name} parameter")
  }

  @RequiresApi(Build.VERSION_CODES.M)
  override fun engineGenerateKey(): SecretKey {
    val key = spec
    check(key != null) { "Not initialized" }

    val secretKey = wrapped.generateKey()
    keyStore.setKeyEntry(key.keystoreAlias, secretKey, null, null)
    return secretKey
  }

}
