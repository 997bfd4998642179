/*
 * Implements WireRiskyRoutingNumberStepFactory by forwarding to the provider-backed step factory.
 * Callers supply only the response and the ACH callback, and the delegate adds the injected
 * dependencies.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.model.AbstractWireBankAccountValidityResponse;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WireRiskyRoutingNumberStepFactory_Impl implements WireRiskyRoutingNumberStepFactory {
  private final WireRiskyRoutingNumberStep_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package gets an instance only through
   * the static create.
   */
  WireRiskyRoutingNumberStepFactory_Impl(WireRiskyRoutingNumberStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WireRiskyRoutingNumberStep create(
      AbstractWireBankAccountValidityResponse.UnsupportedWireBankAccountResponse finraResponse,
      Function0<Unit> onSwitchToACHClick) {
    return delegateFactory.get(finraResponse, onSwitchToACHClick);
  }

  /**
   * Wraps a single Impl in Dagger's InstanceFactory, so every get on the returned provider hands
   * back that same object.
   */
  public static Provider<WireRiskyRoutingNumberStepFactory> create(
      WireRiskyRoutingNumberStep_Factory delegateFactory) {
    return InstanceFactory.create(new WireRiskyRoutingNumberStepFactory_Impl(delegateFactory));
  }
}
