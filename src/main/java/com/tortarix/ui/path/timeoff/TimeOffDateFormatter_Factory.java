/*
 * Dagger factory that builds a TimeOffDateFormatter from a Context obtained from a provider. get
 * reads the provider on each call and hands the Context to newInstance, which holds the only
 * constructor call.
 */
package com.tortarix.ui.path.timeoff;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeOffDateFormatter_Factory implements Factory<TimeOffDateFormatter> {
  private final Provider<Context> contextProvider;

  public TimeOffDateFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeOffDateFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static TimeOffDateFormatter_Factory create(Provider<Context> contextProvider) {
    return new TimeOffDateFormatter_Factory(contextProvider);
  }

  public static TimeOffDateFormatter newInstance(Context context) {
    return new TimeOffDateFormatter(context);
  }
}
