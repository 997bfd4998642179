/*
 * Registers a JCA provider named AndroidKeyStore whose key store and EC pair generator share two
 * static maps keyed by alias. generateKeyPair fills both maps, and the Store reads from and
 * deletes from them. install() must run before the app asks for the key store and uninstall()
 * after the test. Both empty the maps, so no key carries over from one test to the next. AES
 * generation is mapped by class name to FakeKeyGenerator.
 */
package com.tortarix;

import com.tortarix.keystore.FakeKeyGenerator;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.PublicKey;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's part: the device's "AndroidKeyStore" provider, which the JVM lacks. Keys live in
 * memory for the run of one test; AES keys are made by the app's own FakeKeyGenerator, EC pairs by
 * the JVM's generator for the spec's curve, the private key kept with a certificate that holds the
 * public one, as the device keeps them under the spec's alias. The key
 * store does not ask for the user's authentication before a key is used: the sensor stand-in
 * (FingerprintSensor) plays that part.
 */
public class DeviceKeyStore extends Provider {
  /**
   * These maps are static because the JCA creates a new Store or PairGenerator from its class name
   * on each getInstance, so every instance sees the same entries.
   */
  private static final Map<String, Key> keys = new HashMap<>();
  private static final Map<String, Certificate> certificates = new HashMap<>();

  private DeviceKeyStore() {
    // The name is the one the app passes to KeyStore.getInstance and to the generators'
    // getInstance.
    super("AndroidKeyStore", "1.0", "the device's key store, in memory");
    // Each entry maps "type.algorithm" to a class that the JCA builds through its public
    // no-argument constructor, which is why the nested classes are public and static.
    put("KeyStore.AndroidKeyStore", Store.class.getName());
    put("KeyGenerator.AES", FakeKeyGenerator.class.getName());
    put("KeyPairGenerator.EC", PairGenerator.class.getName());
  }

  /** Puts a new, empty key store in place of any that an earlier test left. */
  public static void install() {
    keys.clear();
    certificates.clear();
    // addProvider ignores a provider whose name is already installed, so the old one must go
    // first.
    Security.removeProvider("AndroidKeyStore");
    Security.addProvider(new DeviceKeyStore());
  }

  /** Takes it away again, so that later tests run on a JVM without it, as before. */
  public static void uninstall() {
    keys.clear();
    certificates.clear();
    Security.removeProvider("AndroidKeyStore");
  }

  public static class Store extends KeyStoreSpi {
    /**
     * The password is ignored, and an alias that was never set gives null.
     */
    @Override public Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
    /**
     * No chains or creation dates are kept, so callers get null.
     */
    @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
    @Override public Certificate engineGetCertificate(String alias) { return certificates.get(alias); }
    @Override public Date engineGetCreationDate(String alias) { return null; }
    /**
     * Only the key is stored, and the chain passed in is dropped.
     */
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { keys.put(alias, key); }
    /**
     * Raw key bytes and lone certificates are refused.
     */
    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
    @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
    @Override public void engineDeleteEntry(String alias) { keys.remove(alias); certificates.remove(alias); }
    /**
     * Aliases come from the key map alone. generateKeyPair always fills both maps together, so no
     * certificate lacks its key.
     */
    @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
    @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
    @Override public int engineSize() { return keys.size(); }
    @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
    @Override public boolean engineIsCertificateEntry(String alias) { return false; }
    @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
    /**
     * Storing and loading do nothing, so load(null) succeeds and entries live only in the maps.
     */
    @Override public void engineStore(OutputStream stream, char[] password) {}
    @Override public void engineLoad(InputStream stream, char[] password) {}
  }

  public static class PairGenerator extends KeyPairGeneratorSpi {
    private String alias;
    private final KeyPairGenerator pairs;

    public PairGenerator() throws GeneralSecurityException {
      // The first other provider that offers EC does the key math. Skipping this provider keeps
      // the lookup from finding itself, and get() throws if no other EC provider exists.
      Provider jvm = java.util.Arrays.stream(Security.getProviders("KeyPairGenerator.EC"))
          .filter(p -> !(p instanceof DeviceKeyStore)).findFirst().get();
      pairs = KeyPairGenerator.getInstance("EC", jvm);
    }

    /**
     * Only a KeyGenParameterSpec can supply the alias, so initialising by key size alone is
     * refused.
     */
    @Override public void initialize(int keysize, SecureRandom random) { throw new UnsupportedOperationException(); }

    @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws java.security.InvalidAlgorithmParameterException {
      // Any other spec type throws ClassCastException here. The spec's own algorithm parameters,
      // such as its curve, go to the JVM generator.
      android.security.keystore.KeyGenParameterSpec spec = (android.security.keystore.KeyGenParameterSpec) params;
      alias = spec.getKeystoreAlias();
      pairs.initialize(spec.getAlgorithmParameterSpec());
    }

    @Override public KeyPair generateKeyPair() {
      KeyPair pair = pairs.generateKeyPair();
      // A later pair under the same alias replaces both the key and the certificate.
      keys.put(alias, pair.getPrivate());
      // Only getPublicKey works on this certificate, while encoding and verification throw.
      certificates.put(alias, new Certificate("X.509") {
        @Override public PublicKey getPublicKey() { return pair.getPublic(); }
        @Override public byte[] getEncoded() { throw new UnsupportedOperationException(); }
        @Override public void verify(PublicKey key) { throw new UnsupportedOperationException(); }
        @Override public void verify(PublicKey key, String sigProvider) { throw new UnsupportedOperationException(); }
        @Override public String toString() { return "certificate of " + alias; }
      });
      return pair;
    }
  }
}
