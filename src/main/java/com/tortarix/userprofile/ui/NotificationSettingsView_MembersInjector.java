/*
 * Sets three fields of an existing NotificationSettingsView, namely animator, themer and
 * notificationHelper, through Dagger's MembersInjector contract. Each field has a stored Provider.
 * injectMembers asks each provider once and hands the value to the matching static inject method
 * for a direct field assignment. The injector holds no other state, so it can be reused for any
 * number of views.
 */
package com.tortarix.userprofile.ui;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.notification.NotificationHelper;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsView_MembersInjector implements MembersInjector<NotificationSettingsView> {
  /**
   * Supplies a JavaBlend that ends up in the view's field named animator, not a field named after
   * the type.
   */
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public NotificationSettingsView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider, Provider<NotificationHelper> notificationHelperProvider) {
    this.animatorProvider = animatorProvider;
    this.themerProvider = themerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<NotificationSettingsView> create(
      Provider<JavaBlend> animatorProvider, Provider<Themer> themerProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new NotificationSettingsView_MembersInjector(animatorProvider, themerProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsView instance) {
    // The order is animator, themer, then notificationHelper. If a get call throws partway
    // through, the earlier fields are already written.
    injectAnimator(instance, animatorProvider.get());
    injectThemer(instance, themerProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectAnimator(NotificationSettingsView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectThemer(NotificationSettingsView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectNotificationHelper(NotificationSettingsView instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
