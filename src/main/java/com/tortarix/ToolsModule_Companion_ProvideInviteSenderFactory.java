/*
 * Supplies an InviteSender to Dagger from an Android Context only: get() resolves the context on
 * each call and passes it to ToolsModule.Companion.provideInviteSender, which must not return
 * null.
 */
package com.tortarix;

import android.content.Context;

import com.tortarix.invite.InviteSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolsModule_Companion_ProvideInviteSenderFactory implements Factory<InviteSender> {
  private final Provider<Context> contextProvider;

  public ToolsModule_Companion_ProvideInviteSenderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InviteSender get() {
    return provideInviteSender(contextProvider.get());
  }

  public static ToolsModule_Companion_ProvideInviteSenderFactory create(
      Provider<Context> contextProvider) {
    return new ToolsModule_Companion_ProvideInviteSenderFactory(contextProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException, so injection sites never receive
   * null.
   */
  public static InviteSender provideInviteSender(Context context) {
    return Preconditions.checkNotNullFromProvides(ToolsModule.Companion.provideInviteSender(context));
  }
}
