/*
 * Lets callers create a NoTortarixAccountBlockerScreen by giving only the flow category, account
 * subtype, texts and metrics parameters. It forwards them unchanged to the delegate factory, which
 * adds the injected services. create wraps a single adapter in an InstanceFactory, so every get
 * returns that same object.
 */
package com.tortarix.ui.blocker;

import com.tortarix.model.ExternalAccountSubtype;

import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

public final class NoTortarixAccountBlockerScreenFactory_Impl implements NoTortarixAccountBlockerScreenFactory {
  private final NoTortarixAccountBlockerScreen_Factory delegateFactory;

  NoTortarixAccountBlockerScreenFactory_Impl(
      NoTortarixAccountBlockerScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NoTortarixAccountBlockerScreen create(NoTortarixAccountBlockerScreen.FlowCategory flowCategory,
      ExternalAccountSubtype externalAccountSubtype, String subtitle, String mainAction,
      Map<String, ?> metricsParams) {
    // Parameters are forwarded in the same order, including the two adjacent Strings subtitle and
    // mainAction.
    return delegateFactory.get(flowCategory, externalAccountSubtype, subtitle, mainAction, metricsParams);
  }

  public static Provider<NoTortarixAccountBlockerScreenFactory> create(
      NoTortarixAccountBlockerScreen_Factory delegateFactory) {
    return InstanceFactory.create(new NoTortarixAccountBlockerScreenFactory_Impl(delegateFactory));
  }
}
