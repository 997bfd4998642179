/*
 * Dagger factory that builds a DocumentPickerV2Impl from five injected dependencies. Each get()
 * call pulls one value from every provider in constructor order (clock, lock helper, bus,
 * permission obtainer, toaster) and passes them to newInstance, so whether those dependencies are
 * shared or fresh depends on the providers given to create(), not on this class.
 */
package com.tortarix.file;

import com.squareup.otto.Bus;
import com.tortarix.authentication.LockHelper;
import com.tortarix.permissions.PermissionObtainer;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentPickerV2Impl_Factory implements Factory<DocumentPickerV2Impl> {
  private final Provider<Clock> clockProvider;

  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PermissionObtainer> permissionObtainerProvider;

  private final Provider<Toaster> toasterProvider;

  public DocumentPickerV2Impl_Factory(
      Provider<Clock> clockProvider,
      Provider<LockHelper> lockHelperProvider,
      Provider<Bus> busProvider,
      Provider<PermissionObtainer> permissionObtainerProvider,
      Provider<Toaster> toasterProvider) {
    this.clockProvider = clockProvider;
    this.lockHelperProvider = lockHelperProvider;
    this.busProvider = busProvider;
    this.permissionObtainerProvider = permissionObtainerProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public DocumentPickerV2Impl get() {
    // Every provider is resolved again on each call, so two get() calls can yield pickers with
    // different dependency instances.
    return newInstance(
        clockProvider.get(),
        lockHelperProvider.get(),
        busProvider.get(),
        permissionObtainerProvider.get(),
        toasterProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get() runs.
   */
  public static DocumentPickerV2Impl_Factory create(
      Provider<Clock> clockProvider,
      Provider<LockHelper> lockHelperProvider,
      Provider<Bus> busProvider,
      Provider<PermissionObtainer> permissionObtainerProvider,
      Provider<Toaster> toasterProvider) {
    return new DocumentPickerV2Impl_Factory(clockProvider, lockHelperProvider, busProvider, permissionObtainerProvider, toasterProvider);
  }

  /**
   * Skips the providers entirely and calls the constructor with ready values.
   */
  public static DocumentPickerV2Impl newInstance(Clock clock, LockHelper lockHelper, Bus bus,
      PermissionObtainer permissionObtainer, Toaster toaster) {
    return new DocumentPickerV2Impl(clock, lockHelper, bus, permissionObtainer, toaster);
  }
}
