/*
 * Declares key store reads: a generic key lookup by alias and password, a public key from a stored
 * certificate, and access to the key store itself. The one-argument getKey is the generic lookup
 * with a null password, typed as PrivateKey.
 */
package com.tortarix.authentication;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;

/**
 * Reads keys from the device key store. Lookups that fail give null.
 */
public interface KeystoreRepository {
  <T> T getKey(String alias, char[] password);

  /**
   * The private key of a key pair kept under {@code alias}, such as the session escalation key.
   */
  default PrivateKey getKey(String alias) {
    // The result is cast to PrivateKey on return, so an alias holding a key of another type fails
    // here with a ClassCastException rather than giving null.
    return this.<PrivateKey>getKey(alias, null);
  }

  PublicKey getPublicKey(String certName);

  KeyStore getKeyStore()
      throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException;
}
