/*
 * A Robolectric shadow of BiometricPrompt that records the latest prompt's CryptoObject, executor
 * and callback in static fields, where the test's static calls reach them. isPrompting() tells
 * whether a prompt is waiting. notRecognised() and recognised() should be called only then, and
 * they answer on the app's executor.
 */
package com.tortarix;

import android.hardware.biometrics.BiometricPrompt;
import android.hardware.biometrics.BiometricPrompt.AuthenticationCallback;
import android.hardware.biometrics.BiometricPrompt.AuthenticationResult;
import android.hardware.biometrics.BiometricPrompt.CryptoObject;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part: the device's fingerprint sensor behind the system's biometric prompt. A test
 * plays the finger: a read that is not recognised, or a recognised one, which hands back the
 * CryptoObject that the app's prompt asked the sensor to unlock (Robolectric's own shadow hands
 * back none). A cancelled prompt no longer takes reads.
 */
@Implements(BiometricPrompt.class)
public class FingerprintSensor {
  private static CryptoObject crypto;
  private static Executor executor;
  private static AuthenticationCallback callback;

  @Implementation
  protected void authenticate(CryptoObject crypto, CancellationSignal cancel, Executor executor, AuthenticationCallback callback) {
    // The static fields hold only the latest prompt, so a new authenticate replaces the earlier
    // one.
    FingerprintSensor.crypto = crypto;
    FingerprintSensor.executor = executor;
    FingerprintSensor.callback = callback;
    cancel.setOnCancelListener(() -> {
      // The callback is cleared only if this prompt is still the current one, so a late cancel of
      // an older prompt leaves a newer one alone.
      if (FingerprintSensor.callback == callback) FingerprintSensor.callback = null;
    });
  }

  @Implementation
  protected void authenticate(CancellationSignal cancel, Executor executor, AuthenticationCallback callback) {
    // With no CryptoObject, a recognised read hands back a result that holds null.
    authenticate(null, cancel, executor, callback);
  }

  public static boolean isPrompting() {
    return callback != null;
  }

  /** A finger that the sensor does not recognise; the prompt stays. */
  public static void notRecognised() {
    AuthenticationCallback c = callback;
    // With no prompt waiting, the null callback makes this method reference throw
    // NullPointerException.
    executor.execute(c::onAuthenticationFailed);
  }

  /** An enrolled finger: the prompt ends with the unlocked CryptoObject. */
  public static void recognised() {
    AuthenticationCallback c = callback;
    // The callback is cleared before answering, so isPrompting() turns false and later reads find
    // no prompt.
    callback = null;
    // AuthenticationResult's constructor is not in the SDK's public API, so it is called through
    // reflection.
    AuthenticationResult result = ReflectionHelpers.callConstructor(AuthenticationResult.class,
        ClassParameter.from(CryptoObject.class, crypto), ClassParameter.from(int.class, 2));
    executor.execute(() -> c.onAuthenticationSucceeded(result));
  }
}
