/*
 * Builds TimeFormatter instances for dependency injection: get() pulls a Context from the held
 * provider on every call and passes it to newInstance, which constructs a new formatter each time.
 */
package com.tortarix.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeFormatter_Factory implements Factory<TimeFormatter> {
  private final Provider<Context> contextProvider;

  public TimeFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static TimeFormatter_Factory create(Provider<Context> contextProvider) {
    return new TimeFormatter_Factory(contextProvider);
  }

  public static TimeFormatter newInstance(Context context) {
    return new TimeFormatter(context);
  }
}
