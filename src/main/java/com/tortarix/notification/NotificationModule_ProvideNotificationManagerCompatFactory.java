/*
 * A Dagger Factory that turns a Context from its Provider into a NotificationManagerCompatWrapper.
 * It calls NotificationModule's provideNotificationManagerCompat on every get() and keeps no
 * instance of its own.
 */
package com.tortarix.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompatWrapper> {
  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationManagerCompatFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompatWrapper get() {
    return provideNotificationManagerCompat(contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationManagerCompatFactory create(
      Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationManagerCompatFactory(contextProvider);
  }

  public static NotificationManagerCompatWrapper provideNotificationManagerCompat(Context context) {
    // Throws NullPointerException when the module returns null, so consumers never receive a null
    // wrapper from this path.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationManagerCompat(context));
  }
}
