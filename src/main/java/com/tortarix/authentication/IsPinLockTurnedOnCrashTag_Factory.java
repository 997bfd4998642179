/*
 * Produces IsPinLockTurnedOnCrashTag objects backed by a LockHelper. The provider given to
 * create() or the constructor stays unresolved and is queried only inside get(), which then
 * delegates to newInstance.
 */
package com.tortarix.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPinLockTurnedOnCrashTag_Factory implements Factory<IsPinLockTurnedOnCrashTag> {
  private final Provider<LockHelper> lockHelperProvider;

  public IsPinLockTurnedOnCrashTag_Factory(Provider<LockHelper> lockHelperProvider) {
    this.lockHelperProvider = lockHelperProvider;
  }

  @Override
  public IsPinLockTurnedOnCrashTag get() {
    // Every call builds a separate tag object, and its LockHelper is whatever lockHelperProvider
    // yields on this call.
    return newInstance(lockHelperProvider.get());
  }

  public static IsPinLockTurnedOnCrashTag_Factory create(Provider<LockHelper> lockHelperProvider) {
    return new IsPinLockTurnedOnCrashTag_Factory(lockHelperProvider);
  }

  public static IsPinLockTurnedOnCrashTag newInstance(LockHelper lockHelper) {
    return new IsPinLockTurnedOnCrashTag(lockHelper);
  }
}
