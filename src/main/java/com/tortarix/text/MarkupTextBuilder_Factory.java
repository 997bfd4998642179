/*
 * Dagger factory for MarkupTextBuilder: it keeps one provider for each of the builder's three
 * constructor arguments, and on each get it resolves them and passes the results to newInstance,
 * which calls the constructor. create and the public constructor build the same factory, and
 * newInstance lets callers pass arguments directly without providers.
 */
package com.tortarix.text;

import android.content.Context;

import com.tortarix.links.LinkLauncher;
import com.tortarix.phonecall.PhoneCaller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkupTextBuilder_Factory implements Factory<MarkupTextBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<PhoneCaller> phoneCallerProvider;

  public MarkupTextBuilder_Factory(Provider<Context> contextProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<PhoneCaller> phoneCallerProvider) {
    this.contextProvider = contextProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.phoneCallerProvider = phoneCallerProvider;
  }

  @Override
  public MarkupTextBuilder get() {
    // The providers are asked on every call in constructor-argument order, and a new builder is
    // returned each time.
    return newInstance(contextProvider.get(), linkLauncherProvider.get(), phoneCallerProvider.get());
  }

  public static MarkupTextBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<PhoneCaller> phoneCallerProvider) {
    return new MarkupTextBuilder_Factory(contextProvider, linkLauncherProvider, phoneCallerProvider);
  }

  public static MarkupTextBuilder newInstance(Context context, LinkLauncher linkLauncher,
      PhoneCaller phoneCaller) {
    return new MarkupTextBuilder(context, linkLauncher, phoneCaller);
  }
}
