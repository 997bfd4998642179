/*
 * A Dagger MembersInjector that fills the authenticator and notificationHelper fields of an
 * existing NotificationMessagingService. It takes a fresh value from each Provider on every
 * injectMembers call. The static inject methods assign the fields directly, so those fields must
 * stay visible within this package.
 */
package com.tortarix.notification;

import com.tortarix.authentication.Authenticator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationMessagingService_MembersInjector implements MembersInjector<NotificationMessagingService> {
  private final Provider<Authenticator> authenticatorProvider;
  private final Provider<NotificationHelper> notificationHelperProvider;

  public NotificationMessagingService_MembersInjector(Provider<Authenticator> authenticatorProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<NotificationMessagingService> create(
      Provider<Authenticator> authenticatorProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new NotificationMessagingService_MembersInjector(authenticatorProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(NotificationMessagingService instance) {
    // Authenticator is requested and set before NotificationHelper. A Provider that throws leaves
    // the later field unset.
    injectAuthenticator(instance, authenticatorProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectAuthenticator(NotificationMessagingService instance,
      Authenticator authenticator) {
    // Plain assignment, overwriting any value the field already holds.
    instance.authenticator = authenticator;
  }

  public static void injectNotificationHelper(NotificationMessagingService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
