/*
 * Supplies an EmailSender to Dagger through the companion object of ToolsModule, passing an
 * Android Context, the UserInfoManager, a Toaster and BuildVariants. get() resolves those four
 * providers on each call and hands them to provideEmailSender, which calls ToolsModule.Companion
 * and rejects a null result.
 */
package com.tortarix;

import android.content.Context;

import com.tortarix.authentication.UserInfoManager;
import com.tortarix.email.EmailSender;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.toaster.Toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolsModule_Companion_ProvideEmailSenderFactory implements Factory<EmailSender> {
  private final Provider<Context> contextProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  /**
   * The constructor only keeps the providers; nothing, including the Toaster, is resolved until
   * get().
   */
  public ToolsModule_Companion_ProvideEmailSenderFactory(Provider<Context> contextProvider,
      Provider<UserInfoManager> userInfoManagerProvider, Provider<Toaster> toasterProvider,
      Provider<BuildVariants> buildVariantsProvider) {
    this.contextProvider = contextProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.toasterProvider = toasterProvider;
    this.buildVariantsProvider = buildVariantsProvider;
  }

  @Override
  public EmailSender get() {
    return provideEmailSender(contextProvider.get(), userInfoManagerProvider.get(), toasterProvider.get(), buildVariantsProvider.get());
  }

  public static ToolsModule_Companion_ProvideEmailSenderFactory create(
      Provider<Context> contextProvider, Provider<UserInfoManager> userInfoManagerProvider,
      Provider<Toaster> toasterProvider, Provider<BuildVariants> buildVariantsProvider) {
    return new ToolsModule_Companion_ProvideEmailSenderFactory(contextProvider, userInfoManagerProvider, toasterProvider, buildVariantsProvider);
  }

  /**
   * Callable with values already in hand, without providers; a null from the companion method
   * becomes a NullPointerException.
   */
  public static EmailSender provideEmailSender(Context context, UserInfoManager userInfoManager,
      Toaster toaster, BuildVariants buildVariants) {
    return Preconditions.checkNotNullFromProvides(ToolsModule.Companion.provideEmailSender(context, userInfoManager, toaster, buildVariants));
  }
}
