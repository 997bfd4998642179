/*
 * Wraps another SessionEscalationKeyManager, replacing only key-pair generation and passing
 * signing, crypto-object creation and Base64 work to it. Generation makes a P-256 EC signing key
 * in the Android keystore and caches its public half in publicKey. Later calls return that cached
 * key unless a new pair is forced.
 */
package com.tortarix.keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import com.tortarix.auth.SessionEscalationKeyManager
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec

internal class FakeKeygenSessionEscalationKeyManagerImpl(private val realKeyer: SessionEscalationKeyManager) : SessionEscalationKeyManager {
  private val EC_SPEC_ALGORITHM = "secp256r1"
  /**
   * Holds the last successfully generated public key; it is not tied to a name, so a call with a
   * different keyName still gets this key when forceGenerateNewPair is false.
   */
  var publicKey: PublicKey? = null

  override fun generateKeyPair(keyName: String, forceGenerateNewPair: Boolean): PublicKey? {
    publicKey?.let {
      if (!forceGenerateNewPair) return it
    }

    val keyPairGenerator: KeyPairGenerator = KeyPairGenerator.getInstance(
        KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")

    val paramsBuilder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(
        keyName, KeyProperties.PURPOSE_SIGN)
    paramsBuilder.setAlgorithmParameterSpec(ECGenParameterSpec(EC_SPEC_ALGORITHM))
    paramsBuilder.setDigests(KeyProperties.DIGEST_SHA256)
    paramsBuilder.setInvalidatedByBiometricEnrollment(true)
    // Any failure in init or generation yields null and leaves the cached key untouched, so an
    // earlier key keeps being returned on non-forced calls.
    return try {
      keyPairGenerator.initialize(
          paramsBuilder.build())
      val keyPair: KeyPair = keyPairGenerator.genKeyPair()
      publicKey = keyPair.public
      keyPair.public
    } catch (ex: Exception) {
      null
    }
  }

  override fun createSignature(algorithm: String, privateKey: PrivateKey): Signature? {
    return realKeyer.createSignature(algorithm, privateKey)
  }

  override fun createCryptoObject(signature: Signature): BiometricPrompt.CryptoObject {
    return realKeyer.createCryptoObject(signature)
  }

  override fun base64Encode(input: String): String {
    return realKeyer.base64Encode(input)
  }

  override fun base64Encode(input: ByteArray): String {
    return realKeyer.base64Encode(input)
  }

  override fun base64Decode(input: String): String {
    return realKeyer.base64Decode(input)
  }

  override fun base64Decode(input: ByteArray): String {
    return realKeyer.base64Decode(input)
  }

  override fun sign(sign: Signature, nonce: String): ByteArray? {
    return realKeyer.sign(sign, nonce)
  }
}
