/*
 * Guards the app's access token behind an optional PIN lock and biometric lock, both built on one
 * random secret key. Each enabled lock stores its own encrypted copy of that key, and the key in
 * turn encrypts the token in SharedPreferences. An unlock attempt decrypts the key with a
 * PIN-derived or biometric cipher, uses it to decrypt the stored token, and caches both key and
 * token in memory. Failed attempts are counted in preferences until the locks are removed.
 * Enabling the first lock moves the token from plaintext to encrypted storage, and disabling the
 * last lock moves it back. A Timer started by lock() and reset by cancelLock() marks the in-memory
 * token for wiping at the next maybeWipeTokenIfLocked() call.
 */
package com.tortarix.authentication

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build.VERSION_CODES
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt.CryptoObject
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.authentication.AccessToken.Encrypted
import com.tortarix.authentication.AccessToken.Unencrypted
import com.tortarix.authentication.AccessToken.Unencrypted.Unlocked
import com.tortarix.authentication.AccessToken.Unencrypted.Unsecured
import com.tortarix.crash.Breadcrumb.Info
import com.tortarix.crash.CrashReporter
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.BuildVariants
import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.preconditions.Preconditions
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import timber.log.Timber

/**
 * There is one instance per AppScope, so every caller shares the in-memory secret key, the timer
 * and the wipe flag.
 */
@SingleIn(AppScope::class)
@Mockable
class LockHelper @Inject constructor(
  private val cryptographyCore: CryptographyCore,
  private val gcmCryptoHelper: AesGcmCryptographyHelper,
  private val tokenStorageManager: AccessTokenSaver,
  private val buildVariants: BuildVariants,
  private val prefs: SharedPreferences,
  private val crashReporter: CrashReporter,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val accessTokenRepository: AccessTokenRepository,
  private val errorReporter: ErrorReporter
) {

  /**
   * The private constructor limits creation to the two factories, so a success always carries a
   * token and the full allowance of attempts, and a failure never carries a token.
   */
  class AuthenticationAttempt private constructor(
    val isSuccessAndSameBiometrics: Boolean,
    val attemptsRemaining: Int,
    val accessToken: Unlocked?
  ) {

    /**
     * This is true after the final permitted failure, by which point attemptUnlock has already
     * removed both locks.
     */
    fun shouldLogOut() = attemptsRemaining == 0

    companion object {

      fun successfulAttempt(accessToken: Unlocked) = AuthenticationAttempt(true, ALLOWED_ATTEMPTS_BEFORE_FAILURE, accessToken)

      fun failedAttempt(attemptsRemaining: Int) = AuthenticationAttempt(false, attemptsRemaining, null)
    }
  }

  fun getEnrollFingerprintDialogCreator() = DialogCreator { activity ->
    createEnrollBiometricsDialog(activity, buildVariants)
  }

  /**
   * The app counts as locked when a lock is enabled, an encrypted token is stored and no token is
   * held in memory, as after wipeToken or clearAccessToken.
   */
  val isAppLocked: Boolean
    get() = isTokenLocked && isLockEnabled

  val isLockEnabled: Boolean
    get() = accessTokenRepository.isLockEnabled()

  /**
   * Each lock counts as on exactly while its encrypted copy of the secret key is stored; the
   * turnOff methods remove that entry.
   */
  val isPinLockTurnedOn: Boolean
    get() = prefs.getString(PIN_ENCRYPTED_SECRET_GCM, null) != null

  val isBiometricLockTurnedOn: Boolean
    get() = prefs.getString(BIOMETRIC_ENCRYPTED_SECRET_GCM, null) != null

  val accessToken: Unencrypted?
    get() = accessTokenRepository.getAccessToken()

  /**
   * This is true when a lock is enabled but the secret key is not in memory, such as after logout
   * or after a token switch.
   */
  val isConfirmationScreenNeeded: Boolean
    get() = isLockEnabled && isSecretKeyEmpty

  private val isTokenLocked: Boolean
    get() = accessToken == null && prefs.contains(ENCRYPTED_ACCESS_TOKEN_GCM)

  /**
   * With five attempts allowed and a stored count of 2, three attempts remain.
   */
  private val unlockAttemptsRemaining: Int
    get() = ALLOWED_ATTEMPTS_BEFORE_FAILURE - unlockAttemptCount

  private val unlockAttemptCount: Int
    get() = prefs.getInt(UNLOCK_ATTEMPT_COUNT, 0)

  private val unencryptedAccessToken: Unencrypted?
    get() = accessTokenRepository.getUnencryptedAccessToken()

  private val isSecretKeyEmpty: Boolean
    get() = secretKey == null

  fun wipeToken() {
    // Only the in-memory copy is dropped; the encrypted token stays in preferences, so with a lock
    // enabled the app becomes locked.
    crashReporter.recordBreadcrumb(Info(LockHelper::class.java.simpleName, "LockHelper accessTokenWipedOut"))
    clearAccessTokenInMemory()
  }

  /**
   * cancelLock replaces this timer instead of reusing it, because a cancelled java.util.Timer
   * cannot schedule further tasks.
   */
  @VisibleForTesting
  var timer = Timer()
  /**
   * The timer thread sets this flag once the timeout passes, and the next maybeWipeTokenIfLocked
   * call reads it.
   */
  private var shouldWipeTokenOnResume = false

  /**
   * The token is wiped only if the timeout elapsed after lock(); the flag is cleared either way,
   * so one timeout causes at most one wipe.
   */
  fun maybeWipeTokenIfLocked() {
    if (shouldWipeTokenOnResume) {
      wipeToken()
    }
    shouldWipeTokenOnResume = false
  }

  fun lock() {
    if (isLockEnabled) {
      // Nothing is wiped here; after LOCK_TIMEOUT_MS, which is 5000 ms, the task only sets the
      // flag, and the wipe waits for maybeWipeTokenIfLocked.
      timer.schedule(
        object : TimerTask() {
          override fun run() {
            shouldWipeTokenOnResume = true
          }
        },
        LOCK_TIMEOUT_MS
      )
    }
  }

  /**
   * If the user leaves and comes back within [LOCK_TIMEOUT_MS], then we cancel the lock so that
   * the user does not have to re-authenticate.
   */
  fun cancelLock() {
    if (isLockEnabled) {
      // Cancelling drops the pending task, so the flag stays false; a fresh Timer is needed for
      // the next lock().
      timer.cancel()
      timer = Timer()
    }
  }

  val encryptedAccessToken: Encrypted?
    get() = prefs.getString(ENCRYPTED_ACCESS_TOKEN_GCM, null)?.let { Encrypted(it) }

  @Throws(IllegalStateException::class)
  fun pinAttempt(pin: String): AuthenticationAttempt {
    check(isPinLockTurnedOn) { "Attempted PIN unlock when lock not configured" }
    return try {
      val decryptedSecretKey = attemptDecryptSecretKeyWithPin(pin)
      attemptUnlock(decryptedSecretKey)
    } catch (e: IllegalBlockSizeException) {
      attemptUnlock(null)
    } catch (e: BadPaddingException) {
      attemptUnlock(null)
    } catch (e: InvalidKeyException) {
      attemptUnlock(null)
    }
  }

  @Throws(IllegalStateException::class)
  fun biometricAttempt(cipher: Cipher): AuthenticationAttempt {
    check(isBiometricLockTurnedOn) { "Attempted Biometric unlock when lock not configured" }
    return try {
      val decryptedSecretKey = decryptSecretKeyWithBiometricCipher(cipher)
      attemptUnlock(decryptedSecretKey)
    } catch (e: IllegalBlockSizeException) {
      attemptUnlock(null)
    } catch (e: BadPaddingException) {
      attemptUnlock(null)
    }
  }

  /**
   * A null key, or a key that cannot decrypt the token, is a failure. Below the limit the stored
   * count is bumped: from 0 it becomes 1, and after apply() updates the in-memory preferences the
   * result reports 4 remaining. The failure that would reach 5 instead removes both locks and
   * reports 0. A success resets the count and caches the working key.
   */
  private fun attemptUnlock(possibleSecretKey: ByteArray?): AuthenticationAttempt {
    var accessToken: Unlocked? = null
    if (possibleSecretKey != null) {
      accessToken = unlockAccessToken(possibleSecretKey)
    }
    return if (possibleSecretKey == null || accessToken == null) {
      if (unlockAttemptCount + 1 < ALLOWED_ATTEMPTS_BEFORE_FAILURE) {
        prefs.edit().putInt(UNLOCK_ATTEMPT_COUNT, unlockAttemptCount + 1).apply()
        AuthenticationAttempt.failedAttempt(unlockAttemptsRemaining)
      } else {
        // Turning off the locks also resets the count to 0 and moves the token back to plaintext
        // storage.
        clearPinAndBiometricLock()
        AuthenticationAttempt.failedAttempt(0)
      }
    } else {
      prefs.edit().putInt(UNLOCK_ATTEMPT_COUNT, 0).apply()
      Timber.d("Updating secret key in memory with possible secret key")
      saveSecretKeyInMemory(possibleSecretKey)
      AuthenticationAttempt.successfulAttempt(accessToken)
    }
  }

  /**
   * The setup methods call this when no key is in memory and then store the new key under the lock
   * being enabled.
   */
  fun generateNewSecretKeyAndSaveInMemory(): ByteArray {
    val newSecretKey = cryptographyCore.generateNewSecretKey()
    Timber.d("Generating new secret key and saving to memory")
    saveSecretKeyInMemory(newSecretKey)
    return newSecretKey
  }

  @Throws(IllegalStateException::class)
  private fun attemptDecryptSecretKeyWithPin(pinAttempt: String): ByteArray {
    checkValidPin(pinAttempt)
    return try {
      val cipher = gcmCryptoHelper.generateCipherFromPin(pinAttempt, Cipher.DECRYPT_MODE)
      val encryptedSecret = prefs.getString(PIN_ENCRYPTED_SECRET_GCM, null)
      cryptographyCore.decrypt(cipher, encryptedSecret!!)
    } catch (e: NoSuchAlgorithmException) {
      throw RuntimeException(e)
    } catch (e: NoSuchPaddingException) {
      throw RuntimeException(e)
    }
  }

  @Throws(IllegalBlockSizeException::class, BadPaddingException::class)
  private fun decryptSecretKeyWithBiometricCipher(cipher: Cipher): ByteArray {
    val encryptedSecret = prefs.getString(BIOMETRIC_ENCRYPTED_SECRET_GCM, null)
    return cryptographyCore.decrypt(cipher, encryptedSecret!!)
  }

  /**
   * Both locks encrypt the same secret key, so the token is encrypted only when the first lock is
   * enabled; if biometrics already protect it, the stored encrypted token is returned unchanged.
   */
  fun setupPinLockForUser(pin: String): Encrypted? {
    checkValidPin(pin)
    if (isSecretKeyEmpty) {
      generateNewSecretKeyAndSaveInMemory()
    }
    tokenStorageManager.storePinLockForUser(pin, secretKey!!)
    opsMetricsPublisher.publishEventWithPayload(javaClass.simpleName, "PinLockEnabled", null)
    return if (!isBiometricLockTurnedOn) {
      // With no lock yet, the token is still the plaintext value in preferences; it is cached in
      // memory and then stored encrypted with the secret key.
      val unSecureToken = prefs.getString(UNSECURE_ACCESS_TOKEN, null)
      val unencryptedAccessToken = Unsecured(unSecureToken!!)
      saveAccessTokenInMemory(unencryptedAccessToken)
      // If the repository does not return the token just cached, a soft error is reported and the
      // switch still goes ahead.
      if (this.unencryptedAccessToken == null) {
        errorReporter.reportSoftError(
          NullPointerException(
            "UnencryptedAccessToken can't be null, it maybe the root cause of sentry issue: " + "https://sentry.example/organizations/example-org/issues/1000000000/events/00000000000000000000000000000000/?project=1000000"
          ),
          LockHelper::class.java.simpleName
        )
      }
      tokenStorageManager.switchFromUnencryptedTokenToEncryptedToken(unencryptedAccessToken, secretKey!!)
    } else {
      val accessToken = prefs.getString(ENCRYPTED_ACCESS_TOKEN_GCM, null)
      Encrypted(accessToken!!)
    }
  }

  /**
   * This mirrors setupPinLockForUser, using the biometric cipher and no PIN check; the token is
   * encrypted only when the PIN lock is not already on.
   */
  fun setupBiometricsLockForUser(cipher: Cipher): Encrypted? {
    if (isSecretKeyEmpty) {
      generateNewSecretKeyAndSaveInMemory()
    }
    tokenStorageManager.storeBiometricsLockForUser(cipher, secretKey!!)
    opsMetricsPublisher.publishEventWithPayload(javaClass.simpleName, "FingerprintLockEnabled", null)
    return if (!isPinLockTurnedOn) {
      val unSecureToken = prefs.getString(UNSECURE_ACCESS_TOKEN, null)
      Preconditions.checkNotNull(unSecureToken, "UNSECURE_ACCESS_TOKEN == null")
      val unencryptedAccessToken = Unsecured(unSecureToken!!)
      saveAccessTokenInMemory(unencryptedAccessToken)
      tokenStorageManager.switchFromUnencryptedTokenToEncryptedToken(unencryptedAccessToken, secretKey!!)
    } else {
      val accessToken = prefs.getString(ENCRYPTED_ACCESS_TOKEN_GCM, null)
      Encrypted(accessToken!!)
    }
  }

  /**
   * The PIN copy of the key is removed and the failure count reset. Only when no biometric lock
   * remains does the token return to plaintext, using the token currently held by the repository.
   */
  fun turnOffPinForUser() {
    prefs.edit().remove(PIN_ENCRYPTED_SECRET_GCM).putInt(UNLOCK_ATTEMPT_COUNT, 0).apply()
    opsMetricsPublisher.publishEventWithPayload(javaClass.simpleName, "PinLockDisabled", null)
    if (!isBiometricLockTurnedOn) {
      switchFromEncryptedTokenToUnencryptedToken(unencryptedAccessToken)
    }
  }

  /**
   * This mirrors turnOffPinForUser: the token returns to plaintext only if the PIN lock is also
   * off.
   */
  fun turnOffBiometricsForUser() {
    prefs.edit().remove(BIOMETRIC_ENCRYPTED_SECRET_GCM).putInt(UNLOCK_ATTEMPT_COUNT, 0).apply()
    opsMetricsPublisher.publishEventWithPayload(javaClass.simpleName, "FingerprintLockDisabled", null)
    if (!isPinLockTurnedOn) {
      switchFromEncryptedTokenToUnencryptedToken(unencryptedAccessToken)
    }
  }

  /**
   * Biometrics is turned off first while the PIN lock is still on, so only the second call
   * switches the token to plaintext; with a single lock on, that one call does the switch.
   */
  private fun clearPinAndBiometricLock() {
    if (isBiometricLockTurnedOn) {
      turnOffBiometricsForUser()
    }
    if (isPinLockTurnedOn) {
      turnOffPinForUser()
    }
  }

  /**
   * Checked key errors are rethrown unchecked, so reading these properties throws rather than
   * returning null.
   */
  val encryptionCryptoObjectForBiometrics: CryptoObject
    get() = try {
      gcmCryptoHelper.buildEncryptionBiometricCryptoObject()
    } catch (e: InvalidKeyException) {
      throw RuntimeException(e)
    }
  val decryptionCryptoObjectForBiometrics: CryptoObject
    get() = try {
      gcmCryptoHelper.buildDecryptionBiometricCryptoObject()
    } catch (e: NoSuchPaddingException) {
      throw RuntimeException(e)
    } catch (e: NoSuchAlgorithmException) {
      throw RuntimeException(e)
    }

  /**
   * The plain secret key is held only here; only its lock-encrypted copies are stored in
   * preferences.
   */
  private var secretKey: ByteArray? = null

  fun saveSecretKeyInMemory(secretKey: ByteArray?) {
    this.secretKey = secretKey
  }

  /**
   * Storage is switched first; dropping the key and the cached token afterwards leaves nothing
   * from the lock in memory.
   */
  private fun switchFromEncryptedTokenToUnencryptedToken(unencryptedAccessToken: Unencrypted?) {
    tokenStorageManager.switchFromEncryptedTokenToUnencryptedToken(unencryptedAccessToken)
    crashReporter.recordBreadcrumb(Info(LockHelper::class.java.simpleName, "LockHelper switchingTokens"))
    Timber.d("Switching to unencrypted token - Clearing secret key and access token from memory")
    saveSecretKeyInMemory(null)
    clearAccessTokenInMemory()
  }

  /**
   * With a lock enabled, only the memory copy goes and the encrypted token remains; without a
   * lock, the plaintext token in preferences is deleted.
   */
  fun clearAccessToken() {
    if (isLockEnabled) {
      crashReporter.recordBreadcrumb(Info(LockHelper::class.java.simpleName, "LockHelper clearingAccessToken"))
      clearAccessTokenInMemory()
    } else {
      prefs.edit().remove(UNSECURE_ACCESS_TOKEN).apply()
    }
  }

  /**
   * Without a lock this does nothing; in that state updateAccessTokenIfUnlocked keeps the token in
   * preferences instead.
   */
  fun setAccessTokenIfLockEnabled(accessToken: Unsecured) {
    if (isLockEnabled) {
      saveAccessTokenInMemory(accessToken)
    }
  }

  @Throws(IllegalStateException::class)
  fun attemptUpdateAccessToken(accessToken: Unsecured, pin: String): Encrypted? {
    check(isPinLockTurnedOn) { "Attempted PIN unlock when lock not configured" }
    return try {
      val decryptedSecretKey = attemptDecryptSecretKeyWithPin(pin)
      saveAccessToken(accessToken, decryptedSecretKey)
    } catch (e: IllegalBlockSizeException) {
      null
    } catch (e: BadPaddingException) {
      null
    } catch (e: InvalidKeyException) {
      null
    }
  }

  /**
   * This returns null both when no biometric lock is stored and when the cipher fails to decrypt
   * the key; no failure is counted.
   */
  fun updateAccessTokenFromBiometrics(accessToken: Unsecured, cipher: Cipher) =
    if (!isBiometricLockTurnedOn) null else try {
      val decryptedSecretKey = decryptSecretKeyWithBiometricCipher(cipher)
      saveAccessToken(accessToken, decryptedSecretKey)
    } catch (e: IllegalBlockSizeException) {
      null
    } catch (e: BadPaddingException) {
      null
    }

  /**
   * An Unlocked token already in the repository is returned directly, without decrypting.
   * Otherwise the candidate key builds a decryption cipher for the stored token. Missing crypto
   * support becomes IllegalStateException, while wrong-key failures return null so that
   * attemptUnlock counts a failure.
   */
  private fun unlockAccessToken(possibleSecretKey: ByteArray): Unlocked? {
    val unencryptedAccessToken = accessTokenRepository.getUnencryptedAccessToken()
    return if (unencryptedAccessToken is Unlocked) {
      unencryptedAccessToken
    } else try {
      val cipher = gcmCryptoHelper.generateCipherFromSecretKey(possibleSecretKey, Cipher.DECRYPT_MODE)
      val storedAccessToken = prefs.getString(ENCRYPTED_ACCESS_TOKEN_GCM, null)
      unlockAccessToken(cipher, storedAccessToken!!)
    } catch (e: NoSuchAlgorithmException) {
      throw IllegalStateException("Could not decrypt previously encrypted data")
    } catch (e: NoSuchPaddingException) {
      throw IllegalStateException("Could not decrypt previously encrypted data")
    } catch (e: BadPaddingException) {
      null
    } catch (e: IllegalBlockSizeException) {
      null
    } catch (e: InvalidKeyException) {
      null
    }
  }

  private fun unlockAccessToken(cipher: Cipher, storedAccessToken: String): Unlocked? {
    val unencryptedString = cryptographyCore.decryptString(cipher, storedAccessToken)
    // Decrypted text counts as valid only if it ends with VERIFY_STRING. The token is the text
    // before the first occurrence, so "abc:Tortarix" yields "abc". Any other plaintext is
    // treated as a wrong key.
    return if (unencryptedString.endsWith(VERIFY_STRING)) {
      val accessTokenString = unencryptedString.substring(0, unencryptedString.indexOf(VERIFY_STRING))
      val accessToken = Unlocked(accessTokenString)
      saveAccessTokenInMemory(accessToken)
      accessToken
    } else {
      null
    }
  }

  private fun saveAccessTokenInMemory(accessToken: Unencrypted?) {
    accessTokenRepository.saveAccessTokenInMemory(accessToken)
  }

  private fun clearAccessTokenInMemory() {
    accessTokenRepository.saveAccessTokenInMemory(null)
  }

  /**
   * Without a lock, the token is kept in plaintext. With a lock and a key in memory, it is
   * re-encrypted. With a lock but no key in memory, the update is dropped.
   */
  fun updateAccessTokenIfUnlocked(accessToken: Unsecured) {
    if (!isLockEnabled) {
      prefs.edit().putString(UNSECURE_ACCESS_TOKEN, accessToken.token).apply()
      return
    }
    if (!isSecretKeyEmpty) {
      saveAccessToken(accessToken, secretKey!!)
    }
  }

  /**
   * The given key is cached only when none is held, so an existing in-memory key is kept even
   * though this token is encrypted with the given key.
   */
  private fun saveAccessToken(
    accessToken: Unsecured,
    newSecretKey: ByteArray
  ): Encrypted {
    if (isSecretKeyEmpty) {
      saveSecretKeyInMemory(newSecretKey)
    }
    val encryptedAccessToken = tokenStorageManager.encryptAndStoreAccessToken(accessToken, newSecretKey)
    saveAccessTokenInMemory(accessToken)
    return encryptedAccessToken
  }

  /**
   * Clearing the locks may already switch storage using the repository token; the second switch
   * then stores the token passed in.
   */
  fun removeLockAndSaveToken(accessToken: Unsecured) {
    clearPinAndBiometricLock()
    switchFromEncryptedTokenToUnencryptedToken(accessToken)
  }

  // Clears the access token and secret key from memory and resets the unlock attempts.
  fun logout() {
    Timber.d("Clearing secret key and access token from memory")
    // The key is dropped before clearAccessToken runs; with a lock enabled, only the encrypted
    // token then remains stored.
    saveSecretKeyInMemory(null)
    clearAccessToken()
    resetAttempts()
  }

  private fun resetAttempts() {
    prefs.edit().putInt(UNLOCK_ATTEMPT_COUNT, 0).apply()
  }

  companion object {

    @VisibleForTesting
    const val VERIFY_STRING = ":Tortarix"

    @VisibleForTesting
    const val UNLOCK_ATTEMPT_COUNT = "ATTEMPT_COUNT"

    /**
     * With the counting in attemptUnlock, the fifth consecutive failure removes both locks.
     */
    @VisibleForTesting
    const val ALLOWED_ATTEMPTS_BEFORE_FAILURE = 5

    @VisibleForTesting
    const val PIN_ENCRYPTED_SECRET_GCM = "PIN_ENCRYPTED_SECRET"

    @VisibleForTesting
    const val BIOMETRIC_ENCRYPTED_SECRET_GCM = "BIOMETRIC_ENCRYPTED_SECRET"

    @VisibleForTesting
    const val ENCRYPTED_ACCESS_TOKEN_GCM = "GCM_ENCRYPTED_ACCESS_TOKEN"

    @VisibleForTesting
    const val UNSECURE_ACCESS_TOKEN = "UNSECURE_ACCESS_TOKEN"
    const val PIN_ENCRYPTED_SECRET_KEY_CBC = "PIN_ENCRYPTED_SECRET_KEY"
    const val BIOMETRIC_ENCRYPTED_SECRET_KEY_CBC = "FINGERPRINT_ENCRYPTED_SECRET_KEY"
    const val PIN_LENGTH = 6
    val LOCK_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5)
    /**
     * The built pattern matches exactly six digits, so 123456 passes while 12345 and 12345a fail.
     */
    private val PIN_PATTERN = Pattern.compile(String.format(Locale.US, "^\\d{%d}$", PIN_LENGTH))

    @JvmStatic
    fun checkValidPin(pin: CharSequence) {
      Preconditions.checkArgument(PIN_PATTERN.matcher(pin).matches(), "Pin Invalid")
    }

    /**
     * The positive button sends the user to enroll biometrics; the negative button has no listener
     * and only dismisses the dialog.
     */
    private fun createEnrollBiometricsDialog(activity: Activity, buildVariants: BuildVariants): Dialog = AlertDialog.Builder(activity)
      .setTitle(R.string.authentication_enroll_biometrics_in_settings)
      .setMessage(R.string.authentication_enroll_biometrics_dialog_message)
      .setPositiveButton(R.string.authentication_enroll_biometrics_now) { _: DialogInterface?, _: Int ->
        val action = if (buildVariants.isVersionOrAfter(VERSION_CODES.R)) {
          getBiometricEnrollmentActionIntent()
        } else {
          Intent(Settings.ACTION_SETTINGS)
        }

        activity.startActivity(action)
      }.setNegativeButton(R.string.authentication_stay_here, null)
      .create()

    /**
     * Settings.ACTION_BIOMETRIC_ENROLL exists only from API R, which is why the caller checks the
     * version before calling this.
     */
    @RequiresApi(VERSION_CODES.R)
    private fun getBiometricEnrollmentActionIntent(): Intent {
      val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
      intent.putExtra(
        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
        Authenticators.BIOMETRIC_STRONG
      )
      return intent
    }
  }
}
