/*
 * Provides a SafetyNetClient by calling provideSafetyNet on RobotDetectorModule.Companion with a
 * Context pulled from the injected provider. get() forwards to the static provideSafetyNet here,
 * which wraps the module call in checkNotNullFromProvides. As a result, a null client fails with a
 * NullPointerException rather than being injected.
 */
package com.tortarix.authentication;

import android.content.Context;

import com.google.android.gms.safetynet.SafetyNetClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RobotDetectorModule_Companion_ProvideSafetyNetFactory implements Factory<SafetyNetClient> {
  private final Provider<Context> contextProvider;

  public RobotDetectorModule_Companion_ProvideSafetyNetFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SafetyNetClient get() {
    return provideSafetyNet(contextProvider.get());
  }

  public static RobotDetectorModule_Companion_ProvideSafetyNetFactory create(
      Provider<Context> contextProvider) {
    return new RobotDetectorModule_Companion_ProvideSafetyNetFactory(contextProvider);
  }

  public static SafetyNetClient provideSafetyNet(Context context) {
    // The call goes through the Companion object rather than a static method on
    // RobotDetectorModule itself. The sibling RobotDetectorModule_ProvideSafetyNetFactory uses the
    // static form.
    return Preconditions.checkNotNullFromProvides(RobotDetectorModule.Companion.provideSafetyNet(context));
  }
}
