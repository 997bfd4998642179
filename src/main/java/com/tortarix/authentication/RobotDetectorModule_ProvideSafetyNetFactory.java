/*
 * Provides a SafetyNetClient from the static RobotDetectorModule.provideSafetyNet, using a Context
 * resolved from contextProvider on each get(). The returned client is checked with
 * checkNotNullFromProvides, which throws NullPointerException if the module returns null.
 */
package com.tortarix.authentication;

import android.content.Context;

import com.google.android.gms.safetynet.SafetyNetClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RobotDetectorModule_ProvideSafetyNetFactory implements Factory<SafetyNetClient> {
  private final Provider<Context> contextProvider;

  public RobotDetectorModule_ProvideSafetyNetFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SafetyNetClient get() {
    return provideSafetyNet(contextProvider.get());
  }

  public static RobotDetectorModule_ProvideSafetyNetFactory create(Provider<Context> contextProvider) {
    return new RobotDetectorModule_ProvideSafetyNetFactory(contextProvider);
  }

  public static SafetyNetClient provideSafetyNet(Context context) {
    // Produces the same type as the Companion-based factory, but invokes the module method
    // statically on RobotDetectorModule.
    return Preconditions.checkNotNullFromProvides(RobotDetectorModule.provideSafetyNet(context));
  }
}
