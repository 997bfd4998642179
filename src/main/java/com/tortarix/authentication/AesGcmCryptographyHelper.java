/*
 * Builds AES/GCM ciphers for three unlock routes: a biometric key held in the Android keystore, a
 * key made by hashing a PIN with SHA-256, and a raw secret used as the key. On the biometric route
 * the encryption cipher must be built first. It generates the keystore key, lets the cipher pick
 * its own IV, and stores that IV (Base64) and the tag length in SharedPreferences. The decryption
 * cipher later reads both values back and fetches the key under the same alias from
 * KeystoreRepository. The PIN and secret routes both take their IV from CryptographyCore and use a
 * fixed 128-bit tag.
 */
package com.tortarix.authentication;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.biometric.BiometricPrompt;

import java.nio.charset.Charset;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesGcmCryptographyHelper {

  /**
   * Keystore alias the key is generated under and later looked up by; both biometric paths depend
   * on the same string.
   */
  public static final String BIOMETRIC_ACCESS_TOKEN_UNLOCK_KEYNAME = "biometricKey";
  private static final String TRANSFORMATION = "AES/GCM/NoPadding";
  /**
   * Given in bytes; GCMParameterSpec wants bits, so it is multiplied by 8 to give 128.
   */
  private static final int GCM_TAG_LENGTH = 16;
  /**
   * Preference keys that carry the IV and tag length from the encryption cipher over to the later
   * decryption cipher.
   */
  private static final String IV_BIOMETRICS = "iv_biometrics";
  private static final String TAG_LENGTH_BIOMETRICS = "tag_length_biometrics";
  private final CryptographyCore cryptographyHelper;
  private final SharedPreferences prefs;
  private final KeystoreRepository keystoreWrapper;
  /**
   * Passed into the key spec; when true, the keystore only lets the key be used after the user has
   * authenticated.
   */
  private boolean isUserAuthenticationRequired;

  public AesGcmCryptographyHelper(SharedPreferences prefs, CryptographyCore cryptographyHelper,
                                  KeystoreRepository keystoreWrapper,
                                  boolean isUserAuthenticationRequired) {
    this.cryptographyHelper = cryptographyHelper;
    this.prefs = prefs;
    this.keystoreWrapper = keystoreWrapper;
    this.isUserAuthenticationRequired = isUserAuthenticationRequired;
  }

  public BiometricPrompt.CryptoObject buildEncryptionBiometricCryptoObject()
      throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
    return new BiometricPrompt.CryptoObject(buildBiometricEncryptionCipher());
  }

  private SecretKey generateBiometricSecretKey() throws NoSuchAlgorithmException {
    KeyGenParameterSpec keyGenParameterSpec;

    // Randomized encryption is required, so the keystore refuses an IV chosen by the caller; that
    // is why the encryption cipher is initialised without parameters and its IV is read back
    // afterwards.
    keyGenParameterSpec = new KeyGenParameterSpec.Builder(BIOMETRIC_ACCESS_TOKEN_UNLOCK_KEYNAME,
        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
        .setKeySize(256) // Uses AES-256 encryption
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setUserAuthenticationRequired(isUserAuthenticationRequired)
        .setRandomizedEncryptionRequired(true)
        // If user adds or repeals their biometrics setup, make sure the cipher can no longer
        // be used
        .setInvalidatedByBiometricEnrollment(true)
        .build();

    try {
      // The AndroidKeyStore provider keeps the key inside the keystore; a new key under an
      // existing alias replaces the earlier one.
      KeyGenerator keyGenerator =
          KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
      keyGenerator.init(keyGenParameterSpec);
      return keyGenerator.generateKey();
    } catch (NoSuchProviderException | InvalidAlgorithmParameterException e) {
      // Provider and parameter errors are rethrown unchecked, so callers only have to handle the
      // declared exceptions.
      throw new RuntimeException(e);
    }
  }

  public Cipher buildBiometricEncryptionCipher()
      throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
    final Cipher cipherInstance = getCipherInstance();

    // A new key is generated on every call, so data encrypted under an earlier key can no longer
    // be decrypted with the key now stored under the alias.
    final SecretKey secretKey = generateBiometricSecretKey();
    cipherInstance.init(Cipher.ENCRYPT_MODE, secretKey);

    try {
      // The cipher has just chosen a random IV; read it and the tag length so that decryption can
      // rebuild the same GCM parameters.
      AlgorithmParameters parameters = cipherInstance.getParameters();
      GCMParameterSpec spec = parameters.getParameterSpec((GCMParameterSpec.class));
      byte[] iv = spec.getIV();
      int tLen = spec.getTLen();

      String ivString = CryptographyCore.base64Encode(iv);
      // Two separate apply calls, each written asynchronously; the decryption cipher relies on
      // both values being present.
      prefs.edit().putString(IV_BIOMETRICS, ivString).apply();
      prefs.edit().putInt(TAG_LENGTH_BIOMETRICS, tLen).apply();
    } catch (InvalidParameterSpecException e) {
      throw new RuntimeException(e);
    }

    return cipherInstance;
  }

  public BiometricPrompt.CryptoObject buildDecryptionBiometricCryptoObject()
      throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
    return new BiometricPrompt.CryptoObject(buildBiometricDecryptionCipher());
  }

  private Cipher buildBiometricDecryptionCipher()
      throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {

    // Reads the values stored by buildBiometricEncryptionCipher; if no tag length has been stored
    // yet, the default of 0 is used.
    byte[] iv = CryptographyCore.base64Decode(prefs.getString(IV_BIOMETRICS, null));
    int tagLength = prefs.getInt(TAG_LENGTH_BIOMETRICS, 0);

    // The key is looked up by alias with a null password, the same alias that
    // generateBiometricSecretKey used.
    final Key secretKey = (Key) keystoreWrapper.getKey(BIOMETRIC_ACCESS_TOKEN_UNLOCK_KEYNAME, null);

    final Cipher cipherInstance = getCipherInstance();
    // The stored length is already in bits, since getTLen reports bits (for example 128), so
    // unlike generateCipherFromBytes it is not multiplied by 8.
    GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(tagLength, iv);
    try {
      cipherInstance.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec);
    } catch (InvalidAlgorithmParameterException e) {
      throw new RuntimeException(e);
    }

    return cipherInstance;
  }

  public Cipher generateCipherFromPin(String pin, int mode)
      throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
    // The PIN is encoded with the platform default charset, so the key derived from it depends on
    // that charset.
    byte[] pinBytes = pin.getBytes(Charset.defaultCharset());
    byte[] ivBytes = cryptographyHelper.getIvForPinAndSecret();

    // SHA-256 always yields 32 bytes, so the AES key is 256-bit whatever the PIN length; a 4-digit
    // PIN "1234" gives 4 input bytes and a 32-byte key.
    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
    sha256.update(pinBytes);
    byte[] hashedPinBytes = sha256.digest();

    return generateCipherFromBytes(hashedPinBytes, ivBytes, mode);
  }

  public Cipher generateCipherFromSecretKey(byte[] secret, int mode)
      throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
    // The secret bytes become the AES key unchanged, so they must be 16, 24 or 32 bytes long or
    // init throws InvalidKeyException. The IV is the same one the PIN route uses.
    return generateCipherFromBytes(secret, cryptographyHelper.getIvForPinAndSecret(), mode);
  }

  private Cipher generateCipherFromBytes(byte[] secretBytes, byte[] ivBytes, int mode)
      throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
    SecretKeySpec secretKeySpec = new SecretKeySpec(secretBytes, "AES");
    Cipher cipherInstance = getCipherInstance();
    // The tag is 16 × 8 = 128 bits.
    GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(GCM_TAG_LENGTH * 8, ivBytes);
    try {
      // The caller's mode, such as Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE, decides which
      // direction the returned cipher works in.
      cipherInstance.init(mode, secretKeySpec, gcmParameterSpec);
    } catch (InvalidAlgorithmParameterException e) {
      throw new RuntimeException(e);
    }

    return cipherInstance;
  }

  public Cipher getCipherInstance() throws NoSuchPaddingException, NoSuchAlgorithmException {
    // A new Cipher is returned each time; Cipher objects keep state between calls, so callers
    // should not share one across operations.
    return Cipher.getInstance(TRANSFORMATION);
  }
}
