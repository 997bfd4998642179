/*
 * Provides the byte-level helpers around encryption: Base64 conversion, running an
 * already-initialized Cipher over data, and filling buffers from an injected secure random source.
 * Callers create and init the Cipher themselves, while encrypt and decrypt only call doFinal and
 * convert between bytes and Base64 text. The IV for the PIN and secret is created lazily on the
 * first read and stored in SharedPreferences. Every later read returns those same 16 bytes until
 * the preference is removed.
 */
package com.tortarix.authentication

import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import com.tortarix.random.Random
import com.tortarix.random.Secure
import dagger.Reusable
import java.nio.charset.Charset
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.inject.Inject
import javax.inject.Provider

/**
 * internal class with basic Base64, Cypher, and Secure Random logic
 */
@Reusable
class CryptographyCore @Inject constructor(
    private val prefs: SharedPreferences,
    @Secure private val secureRandomProvider: Provider<Random>,
) {
    val ivForPinAndSecret: ByteArray
        get() {
            // A missing preference means no IV exists yet. A stored one is decoded as-is, so the
            // same IV is reused across app launches.
            val base64EncodedIv = prefs.getString(IV_PIN_AND_SECRET, null)
            return if (base64EncodedIv == null) {
                generateAndStoreIvForPinAndSecret()
            } else {
                base64Decode(base64EncodedIv)
            }
        }

    private fun generateAndStoreIvForPinAndSecret(): ByteArray {
        // 16 bytes is the AES block size.
        val iv = ByteArray(16)
        randomizeByteArray(iv)
        // The core-ktx edit block applies the change, which updates the in-memory value at once,
        // so the next read of ivForPinAndSecret decodes this same IV.
        prefs.edit {
            putString(IV_PIN_AND_SECRET,
                base64Encode(iv)
            )
        }
        return iv
    }

    /**
     * Uses the platform default charset, and decryptString uses the same one, so a round trip
     * returns the original text.
     */
    fun encryptString(cipher: Cipher, message: String): String = encrypt(
        cipher,
        message.toByteArray(Charset.defaultCharset())
    )

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun decryptString(cipher: Cipher, encryptedMessage: String): String =
        String(decrypt(cipher, encryptedMessage), Charset.defaultCharset())

    /**
     * Padding and block-size failures are wrapped in RuntimeException here, whereas decrypt lets
     * the same exceptions propagate as declared checked exceptions.
     */
    fun encrypt(cipher: Cipher, unencrypted: ByteArray): String {
        return try {
            val encryptedBytes = cipher.doFinal(unencrypted)
            base64Encode(encryptedBytes)
        } catch (e: BadPaddingException) {
            throw RuntimeException(e)
        } catch (e: IllegalBlockSizeException) {
            throw RuntimeException(e)
        }
    }

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun decrypt(cipher: Cipher, encryptedString: String): ByteArray {
        return cipher.doFinal(base64Decode(encryptedString))
    }

    fun generateNewSecretKey(): ByteArray {
        // 32 random bytes form a 256-bit key.
        val secretKey = ByteArray(AES_KEY_SIZE)
        randomizeByteArray(secretKey)
        return secretKey
    }

    /**
     * The provider is asked for a Random on every call, so whether an instance is shared depends
     * on how the Secure binding is scoped.
     */
    private fun randomizeByteArray(byteArray: ByteArray) = secureRandomProvider.get().nextBytes(byteArray)

    companion object {
        private const val AES_KEY_SIZE = 32

        const val AES_ALGORITHM = "AES"
        const val SHA_256 = "SHA-256"

        const val IV_PIN_AND_SECRET = "iv_pin_and_secret"
        // Flag 0 is Base64.DEFAULT. Encoded output is wrapped into lines and ends with a newline,
        // and decoding accepts that same form.
        private const val BASE64_FLAGS = 0

        @JvmStatic
        fun base64Encode(input: ByteArray?): String {
            return String(Base64.encode(input, BASE64_FLAGS), Charset.defaultCharset())
        }

        @JvmStatic
        fun base64Decode(input: String?): ByteArray = Base64.decode(input, BASE64_FLAGS)
    }
}
