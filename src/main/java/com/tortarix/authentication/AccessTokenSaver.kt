/*
 * Writes the access token to preferences either as plaintext or as ciphertext made with a cipher
 * built from the device secret key. It also stores that secret key encrypted by a PIN-derived
 * cipher or by a cipher the caller supplies for biometrics. The two switch methods remove the
 * other form's preference key as they write the new one.
 */
package com.tortarix.authentication

import android.content.SharedPreferences
import com.tortarix.Mockable
import dagger.Reusable
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

/**
 * Generate and save new access tokens for various lock types and devices.
 *
 * Determines the correct "where" and "how" the token should be saved.
 */
@Mockable
@Reusable
class AccessTokenSaver @Inject constructor(
    private val prefs: SharedPreferences,
    private val cryptographyCore: CryptographyCore,
    private val gcmCryptoHelper: AesGcmCryptographyHelper,
) {

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun switchFromUnencryptedTokenToEncryptedToken(
        accessToken: AccessToken.Unencrypted.Unsecured,
        secretKey: ByteArray,
    ): AccessToken.Encrypted {
        // The plaintext token is removed before encryption starts, so if encryption throws, no new
        // ciphertext is written to replace it.
        prefs.edit().remove("UNSECURE_ACCESS_TOKEN").apply()
        return encryptAndStoreAccessToken(accessToken, secretKey)
    }

    @Throws(NoSuchPaddingException::class, NoSuchAlgorithmException::class)
    fun encryptAndStoreAccessToken(
        accessToken: AccessToken.Unencrypted.Unsecured,
        secretKey: ByteArray,
    ): AccessToken.Encrypted {
        // The stored plaintext is the token followed by ":Tortarix", not the token alone.
        val textToEncrypt = "${accessToken.token}:Tortarix"
        try {
            val cipher = gcmCryptoHelper.generateCipherFromSecretKey(secretKey, Cipher.ENCRYPT_MODE)
            val cipherText = cryptographyCore.encryptString(cipher, textToEncrypt)
            prefs.edit().putString("GCM_ENCRYPTED_ACCESS_TOKEN", cipherText).apply()
            return AccessToken.Encrypted(cipherText)
        } catch (e: InvalidKeyException) {
            throw IllegalArgumentException(
                "App secret couldn't be used to create encryption cipher",
            )
        }
    }

    fun switchFromEncryptedTokenToUnencryptedToken(
        unencryptedAccessToken: AccessToken.Unencrypted?,
    ) {
        // A null token writes null for UNSECURE_ACCESS_TOKEN, which SharedPreferences treats as a
        // removal, so afterwards neither token key is stored.
        prefs.edit()
            .putString("UNSECURE_ACCESS_TOKEN", unencryptedAccessToken?.token)
            .remove("GCM_ENCRYPTED_ACCESS_TOKEN")
            .apply()
    }

    /**
     * Setting up or updating pin
     */
    @Throws(NoSuchPaddingException::class, NoSuchAlgorithmException::class)
    fun storePinLockForUser(
        pin: String,
        secretKey: ByteArray, // device secret key
    ) {
        val cipher = gcmCryptoHelper.generateCipherFromPin(pin, Cipher.ENCRYPT_MODE)
        val encryptedDeviceSecretKey = cryptographyCore.encrypt(cipher, secretKey)
        // Setting or changing the PIN resets ATTEMPT_COUNT to 0 in the same edit. Storing
        // PIN_ENCRYPTED_SECRET is also what makes AccessTokenRepository.isLockEnabled return true.
        prefs.edit()
            .putInt("ATTEMPT_COUNT", 0)
            .putString("PIN_ENCRYPTED_SECRET", encryptedDeviceSecretKey)
            .apply()
    }

    fun storeBiometricsLockForUser(
        cipher: Cipher,
        secretKey: ByteArray,
    ) {
        val encryptedDeviceSecretKey = cryptographyCore.encrypt(cipher, secretKey)
        // Biometric setup also resets ATTEMPT_COUNT, and it sets the key that
        // isBiometricLockTurnedOn checks.
        prefs.edit()
            .putInt("ATTEMPT_COUNT", 0)
            .putString("BIOMETRIC_ENCRYPTED_SECRET", encryptedDeviceSecretKey)
            .apply()
    }
}
