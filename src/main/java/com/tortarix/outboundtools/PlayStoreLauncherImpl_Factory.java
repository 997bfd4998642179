/*
 * Supplies PlayStoreLauncherImpl objects to Dagger, using a Context from the injected provider.
 * Each get() asks the provider again and builds a new launcher around that Context. create()
 * builds a new factory on every call rather than sharing one.
 */
package com.tortarix.outboundtools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayStoreLauncherImpl_Factory implements Factory<PlayStoreLauncherImpl> {
  private final Provider<Context> contextProvider;

  public PlayStoreLauncherImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayStoreLauncherImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PlayStoreLauncherImpl_Factory create(Provider<Context> contextProvider) {
    return new PlayStoreLauncherImpl_Factory(contextProvider);
  }

  public static PlayStoreLauncherImpl newInstance(Context context) {
    return new PlayStoreLauncherImpl(context);
  }
}
