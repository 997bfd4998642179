/*
 * Implements CheckNonEligibleStepFactory by passing each create call's variant, copy items, final
 * copy and button callback unchanged to the get method of a CheckNonEligibleStep_Factory.
 */
package com.tortarix.transfer;

import com.tortarix.model.CopyItem;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckNonEligibleStepFactory_Impl implements CheckNonEligibleStepFactory {
  private final CheckNonEligibleStep_Factory delegateFactory;

  /**
   * Package-private, so code elsewhere obtains this factory through the static create.
   */
  CheckNonEligibleStepFactory_Impl(CheckNonEligibleStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckNonEligibleStep create(CheckNonEligibleVariant variant,
      List<? extends CopyItem> copyItems, String finalCopy, Function0<Unit> onPrimaryButtonClick) {
    return delegateFactory.get(variant, copyItems, finalCopy, onPrimaryButtonClick);
  }

  public static Provider<CheckNonEligibleStepFactory> create(
      CheckNonEligibleStep_Factory delegateFactory) {
    // InstanceFactory wraps one ready instance, so every get() on the returned provider yields
    // this same factory object.
    return InstanceFactory.create(new CheckNonEligibleStepFactory_Impl(delegateFactory));
  }
}
