/*
 * Creates or reuses an EC signing key pair in the Android keystore that needs strong biometric
 * authentication for each use, then prepares an initialized Signature, wraps it in a
 * BiometricPrompt CryptoObject and signs a nonce string with it. The intended order is
 * generateKeyPair, then createSignature with the matching private key, then createCryptoObject for
 * the prompt, then sign once the prompt has authenticated the Signature. Each step publishes a
 * success or failure event through opsMetricsPublisher. Expected exceptions give null and others
 * are rethrown. Base64 helpers convert between strings, bytes and single-line Base64 text.
 */
package com.tortarix.authentication

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricPrompt
import com.tortarix.auth.SessionEscalationKeyManager
import com.tortarix.laboratory.BuildVariants
import com.tortarix.metrics.OpsMetricsPublisher
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec

class SessionEscalationKeyManagerImpl(
  private val keystoreWrapper: KeystoreRepository,
  private val buildVariants: BuildVariants,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val hardwareEvaluator: HardwareEvaluator
) : SessionEscalationKeyManager {

  /**
   * Takes the interface's simple name, so events are tagged "SessionEscalationKeyManager" and not
   * with the implementation class name.
   */
  private val METRIC_NAME = SessionEscalationKeyManager::class.java.simpleName
  private val EC_SPEC_ALGORITHM = "secp256r1"

  override fun generateKeyPair(keyName: String, forceGenerateNewPair: Boolean): PublicKey? {
    // An existing alias is reused unless forceGenerateNewPair is true; the stored public key is
    // returned without checking how it was created, and this event uses the "BiometricEscalation"
    // tag instead of METRIC_NAME.
    if (keystoreWrapper.keyStore.containsAlias(keyName) && !forceGenerateNewPair) {
      opsMetricsPublisher.publishEvent("BiometricEscalation", "LoginKeyGenerationReUsed")
      return keystoreWrapper.getPublicKey(keyName)
    }
    // Sits outside the try, so a missing provider or algorithm propagates to the caller instead of
    // returning null.
    val keyPairGenerator = KeyPairGenerator.getInstance(
      KeyProperties.KEY_ALGORITHM_EC,
      "AndroidKeyStore"
    )
    val keySpecBuilder =
      KeyGenParameterSpec.Builder(
        keyName,
        KeyProperties.PURPOSE_SIGN
      ).apply {
        setAlgorithmParameterSpec(ECGenParameterSpec(EC_SPEC_ALGORITHM))
        setDigests(KeyProperties.DIGEST_SHA256)
        setUserAuthenticationRequired(true)
        setInvalidatedByBiometricEnrollment(true)
        setUnlockedDeviceRequired(true)
        setIsStrongBoxBacked(hardwareEvaluator.canUseStrongBox())
      }
    // A timeout of 0 with AUTH_BIOMETRIC_STRING is not used; on the newer path a timeout of 0 with
    // AUTH_BIOMETRIC_STRONG, and on the older path a validity of -1, both demand authentication
    // for every single use of the key.
    if (buildVariants.isVersionOrAfter(30)) {
      keySpecBuilder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG)
    } else {
      keySpecBuilder.setUserAuthenticationValidityDurationSeconds(-1)
    }

    // Any failure while building the spec or generating the key publishes KeyGenerationFailed and
    // yields null; with forceGenerateNewPair, a successful generation replaces the key under the
    // same alias.
    return try {
      keyPairGenerator.initialize(keySpecBuilder.build())
      val keyPair = keyPairGenerator.genKeyPair()
      opsMetricsPublisher.publishEvent(METRIC_NAME, "KeyGeneratedSuccessfully")
      keyPair.public
    } catch (exception: Exception) {
      opsMetricsPublisher.publishEvent(METRIC_NAME, "KeyGenerationFailed")
      null
    }
  }

  /**
   * The key only allows SHA-256 digests, so the algorithm name must use SHA-256 for initSign to
   * accept a key made by generateKeyPair.
   */
  override fun createSignature(algorithm: String, privateKey: PrivateKey): Signature? {
    return try {
      val signature = Signature.getInstance(algorithm)
      signature.initSign(privateKey)
      opsMetricsPublisher.publishEvent(METRIC_NAME, "SignatureCreatedSuccessfully")
      signature
    } catch (exception: Exception) {
      val exceptionName = exception::class.java.simpleName
      opsMetricsPublisher.publishEventWithPayload(
        METRIC_NAME, "SignatureCreationUnsuccessful",
        "exceptionName" to exceptionName
      )
      // InvalidKeyException, which also covers keys invalidated by a new biometric enrollment, and
      // NoSuchAlgorithmException give null; every other exception is rethrown after the failure
      // event.
      when (exception) {
        is InvalidKeyException -> null
        is NoSuchAlgorithmException -> null
        else -> {
          throw exception
        }
      }
    }
  }

  override fun createCryptoObject(signature: Signature) = BiometricPrompt.CryptoObject(signature)

  override fun sign(sign: Signature, nonce: String): ByteArray? {
    return try {
      // The nonce is not Base64-decoded; Kotlin's toByteArray signs the raw UTF-8 bytes of the
      // string as passed in.
      val decodedNonce = nonce.toByteArray()
      sign.update(decodedNonce)
      sign.sign().also {
        opsMetricsPublisher.publishEvent(METRIC_NAME, "NonceSignedSuccessfully")
      }
    } catch (exception: Exception) {
      val exceptionName = exception::class.java.simpleName
      opsMetricsPublisher.publishEventWithPayload(
        METRIC_NAME, "SigningUnsuccessful",
        "exceptionName" to exceptionName
      )
      // Only KeyStoreException becomes null; other exceptions, such as a SignatureException from
      // an unauthenticated Signature, reach the caller.
      when (exception) {
        is KeyStoreException -> null
        else -> {
          throw exception
        }
      }
    }
  }

  /**
   * NO_WRAP gives one line with no trailing newline; for example "ab" becomes "YWI=".
   */
  override fun base64Encode(input: String): String {
    return Base64.encodeToString(input.toByteArray(Charset.defaultCharset()), Base64.NO_WRAP)
  }

  /**
   * Decoded bytes are turned back into text with the platform default charset.
   */
  override fun base64Decode(input: String): String {
    return String(Base64.decode(input.toByteArray(Charset.defaultCharset()), Base64.NO_WRAP))
  }

  override fun base64Encode(input: ByteArray): String = Base64.encodeToString(input, Base64.NO_WRAP)
  override fun base64Decode(input: ByteArray): String = String(Base64.decode(input, Base64.NO_WRAP))
}
