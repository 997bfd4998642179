/*
 * Builds SnackbarDisplayerImpl for Dagger with no dependencies. get, create and newInstance all
 * end in a plain constructor call.
 */
package com.tortarix.ui.toolkit.unofficial.snackbar;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SnackbarDisplayerImpl from its @Inject constructor; each get() constructs a new instance.
 */
public final class SnackbarDisplayerImpl_Factory implements Factory<SnackbarDisplayerImpl> {
  public SnackbarDisplayerImpl_Factory() {
  }

  @Override
  public SnackbarDisplayerImpl get() {
    // Nothing is cached here, so any scoping must come from how the component holds this factory.
    return newInstance();
  }

  public static SnackbarDisplayerImpl_Factory create() {
    return new SnackbarDisplayerImpl_Factory();
  }

  public static SnackbarDisplayerImpl newInstance() {
    return new SnackbarDisplayerImpl();
  }
}
