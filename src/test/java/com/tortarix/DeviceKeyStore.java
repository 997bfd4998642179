package com.tortarix;

import com.tortarix.keystore.FakeKeyGenerator;
import com.tortarix.keystore.FakeKeyPairGenerator;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's part: the device's "AndroidKeyStore" provider, which the JVM lacks. Keys live in
 * memory for the run of one test; AES keys and EC pairs are made by the app's own FakeKeyGenerator
 * and FakeKeyPairGenerator. The key
 * store does not ask for the user's authentication before a key is used: the sensor stand-in
 * (FingerprintSensor) plays that part.
 */
public class DeviceKeyStore extends Provider {
  private static final Map<String, Key> keys = new HashMap<>();

  private DeviceKeyStore() {
    super("AndroidKeyStore", "1.0", "the device's key store, in memory");
    put("KeyStore.AndroidKeyStore", Store.class.getName());
    put("KeyGenerator.AES", FakeKeyGenerator.class.getName());
    put("KeyPairGenerator.EC", FakeKeyPairGenerator.class.getName());
  }

  /** Puts a new, empty key store in place of any that an earlier test left. */
  public static void install() {
    keys.clear();
    Security.removeProvider("AndroidKeyStore");
    Security.addProvider(new DeviceKeyStore());
  }

  /** Takes it away again, so that later tests run on a JVM without it, as before. */
  public static void uninstall() {
    keys.clear();
    Security.removeProvider("AndroidKeyStore");
  }

  public static class Store extends KeyStoreSpi {
    @Override public Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
    @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
    @Override public Certificate engineGetCertificate(String alias) { return null; }
    @Override public Date engineGetCreationDate(String alias) { return null; }
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { keys.put(alias, key); }
    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
    @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
    @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
    @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
    @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
    @Override public int engineSize() { return keys.size(); }
    @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
    @Override public boolean engineIsCertificateEntry(String alias) { return false; }
    @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
    @Override public void engineStore(OutputStream stream, char[] password) {}
    @Override public void engineLoad(InputStream stream, char[] password) {}
  }
}
