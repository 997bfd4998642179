/*
 * Creates IsBiometricLockTurnedOnCrashTag objects, each wrapping a LockHelper. create() and the
 * constructor only keep the provider, get() resolves it, and newInstance builds the tag from an
 * already resolved LockHelper.
 */
package com.tortarix.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBiometricLockTurnedOnCrashTag_Factory implements Factory<IsBiometricLockTurnedOnCrashTag> {
  private final Provider<LockHelper> lockHelperProvider;

  public IsBiometricLockTurnedOnCrashTag_Factory(Provider<LockHelper> lockHelperProvider) {
    this.lockHelperProvider = lockHelperProvider;
  }

  @Override
  public IsBiometricLockTurnedOnCrashTag get() {
    // LockHelper is resolved per call, so each tag receives whatever instance the provider returns
    // at that moment.
    return newInstance(lockHelperProvider.get());
  }

  public static IsBiometricLockTurnedOnCrashTag_Factory create(Provider<LockHelper> lockHelperProvider) {
    return new IsBiometricLockTurnedOnCrashTag_Factory(lockHelperProvider);
  }

  public static IsBiometricLockTurnedOnCrashTag newInstance(LockHelper lockHelper) {
    return new IsBiometricLockTurnedOnCrashTag(lockHelper);
  }
}
