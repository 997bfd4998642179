/*
 * Implements SessionEscalationKeyManager with fixed answers and no crypto: key generation,
 * signature creation and signing return null, and both Base64 overloads return constant strings
 * whatever the input. Only createCryptoObject uses its argument, wrapping the given signature.
 */
package com.tortarix.keystore

import androidx.biometric.BiometricPrompt
import com.tortarix.auth.SessionEscalationKeyManager
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature

internal class FakeSessionEscalationKeyManagerImpl : SessionEscalationKeyManager {

  override fun createSignature(algorithm: String, privateKey: PrivateKey): Signature? {
    return null
  }

  override fun createCryptoObject(signature: Signature): BiometricPrompt.CryptoObject {
    return BiometricPrompt.CryptoObject(signature)
  }

  override fun base64Encode(input: String): String {
    return "encoded"
  }

  override fun base64Encode(input: ByteArray): String {
    return "encoded"
  }

  override fun base64Decode(input: String): String {
    return "decoded"
  }

  override fun base64Decode(input: ByteArray): String {
    return "decoded"
  }

  override fun generateKeyPair(keyName: String, forceGenerateNewPair: Boolean): PublicKey? {
    return null
  }

  override fun sign(sign: Signature, nonce: String): ByteArray? {
    return null
  }
}
