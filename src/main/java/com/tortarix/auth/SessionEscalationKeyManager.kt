package com.tortarix.auth

import androidx.biometric.BiometricPrompt

import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature

/**
 * These are key and signature operations for biometric session escalation. Keys are addressed by
 * alias, as with BIOMETRIC_SESSION_ESCALATION_KEYNAME.
 */
internal interface SessionEscalationKeyManager {

  /**
   *  Base64 encodes the input
   */
  public fun base64Encode(input: ByteArray): String

  public fun base64Encode(input: String): String

  /**
   *  Base64 decodes the input
   */
  public fun base64Decode(input: String): String

  /**
   * Both decode overloads return the decoded content as a String, not as raw bytes.
   */
  public fun base64Decode(input: ByteArray): String

  /**
   *  Creates a private key for the given alias,
   *  and returns the public key
   */
  public fun generateKeyPair(
    keyName: String,
    forceGenerateNewPair: Boolean,
  ): PublicKey?

  /**
   *  Create a signature object, initialized with
   * the given algorithm and private key.
   */
  public fun createSignature(
    algorithm: String,
    privateKey: PrivateKey,
  ): Signature?

  /**
   *  Signs a nonce string with the input signature
   */
  public fun sign(
    sign: Signature,
    nonce: String,
  ): ByteArray?

  /**
   *  Creates a Crypto object for use by the Biometrics api
   */
  public fun createCryptoObject(signature: Signature): BiometricPrompt.CryptoObject
}
