/*
 * Creates WindowSecurityFlags objects from an activity provider and a lock-helper provider. get
 * resolves both providers on each call and passes them to newInstance, so every call builds a new
 * WindowSecurityFlags. The static create and newInstance methods build the factory or the object
 * directly.
 */
package com.tortarix;

import androidx.appcompat.app.AppCompatActivity;

import com.tortarix.authentication.LockHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WindowSecurityFlags_Factory implements Factory<WindowSecurityFlags> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LockHelper> lockHelperProvider;

  public WindowSecurityFlags_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<LockHelper> lockHelperProvider) {
    this.activityProvider = activityProvider;
    this.lockHelperProvider = lockHelperProvider;
  }

  @Override
  public WindowSecurityFlags get() {
    // The activity is resolved first, then the lock helper, matching the constructor's parameter
    // order.
    return newInstance(activityProvider.get(), lockHelperProvider.get());
  }

  public static WindowSecurityFlags_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<LockHelper> lockHelperProvider) {
    return new WindowSecurityFlags_Factory(activityProvider, lockHelperProvider);
  }

  public static WindowSecurityFlags newInstance(AppCompatActivity activity, LockHelper lockHelper) {
    return new WindowSecurityFlags(activity, lockHelper);
  }
}
