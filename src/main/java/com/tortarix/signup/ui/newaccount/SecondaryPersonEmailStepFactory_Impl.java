/*
 * Implements SecondaryPersonEmailStepFactory by forwarding each create call to
 * SecondaryPersonEmailStep_Factory.get. The header, secondary owner fields and completion handler
 * are passed on unchanged.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.model.AbstractAccountOwnerPersonFields;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondaryPersonEmailStepFactory_Impl implements SecondaryPersonEmailStepFactory {
  private final SecondaryPersonEmailStep_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an instance only through the static
   * create.
   */
  SecondaryPersonEmailStepFactory_Impl(SecondaryPersonEmailStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SecondaryPersonEmailStep create(String addEmailHeader,
      AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields secondaryAccountOwnerPersonFields,
      Function2<? super SecondaryPersonEmailStep, ? super SecondaryPersonEmailResult, Unit> completionHandler) {
    return delegateFactory.get(addEmailHeader, secondaryAccountOwnerPersonFields, completionHandler);
  }

  /**
   * Wraps one new instance in an InstanceFactory, whose get hands back that same object each time.
   */
  public static Provider<SecondaryPersonEmailStepFactory> create(
      SecondaryPersonEmailStep_Factory delegateFactory) {
    return InstanceFactory.create(new SecondaryPersonEmailStepFactory_Impl(delegateFactory));
  }
}
