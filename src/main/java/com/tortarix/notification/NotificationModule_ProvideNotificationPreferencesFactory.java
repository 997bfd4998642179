/*
 * A Dagger Factory for the notification SharedPreferences. Each get() reads a Context from its
 * Provider and passes it to NotificationModule's provideNotificationPreferences, and the factory
 * keeps no instance between calls.
 */
package com.tortarix.notification;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideNotificationPreferences(contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideNotificationPreferences(Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here,
    // instead of a null surfacing later in a consumer.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationPreferences(context));
  }
}
