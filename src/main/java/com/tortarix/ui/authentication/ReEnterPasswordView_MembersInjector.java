/*
 * Sets the single laboratory field of a ReEnterPasswordView. injectMembers takes one value from
 * the stored provider on each call and hands it to the static setter, which other code may also
 * call directly.
 */
package com.tortarix.ui.authentication;

import com.tortarix.laboratory.Laboratory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReEnterPasswordView_MembersInjector implements MembersInjector<ReEnterPasswordView> {
  private final Provider<Laboratory> laboratoryProvider;

  public ReEnterPasswordView_MembersInjector(Provider<Laboratory> laboratoryProvider) {
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<ReEnterPasswordView> create(
      Provider<Laboratory> laboratoryProvider) {
    return new ReEnterPasswordView_MembersInjector(laboratoryProvider);
  }

  @Override
  public void injectMembers(ReEnterPasswordView instance) {
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectLaboratory(ReEnterPasswordView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
