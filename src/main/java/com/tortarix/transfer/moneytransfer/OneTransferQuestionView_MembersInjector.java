/*
 * Injects the radio list creator into an existing OneTransferQuestionView. Each call to
 * injectMembers asks the single provider for a value and assigns it through the static setter.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.basis.ui.list.ToolkitRadioListCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneTransferQuestionView_MembersInjector implements MembersInjector<OneTransferQuestionView> {
  private final Provider<ToolkitRadioListCreator> radioListCreatorProvider;

  public OneTransferQuestionView_MembersInjector(
      Provider<ToolkitRadioListCreator> radioListCreatorProvider) {
    this.radioListCreatorProvider = radioListCreatorProvider;
  }

  public static MembersInjector<OneTransferQuestionView> create(
      Provider<ToolkitRadioListCreator> radioListCreatorProvider) {
    return new OneTransferQuestionView_MembersInjector(radioListCreatorProvider);
  }

  @Override
  public void injectMembers(OneTransferQuestionView instance) {
    injectRadioListCreator(instance, radioListCreatorProvider.get());
  }

  /**
   * Assigns directly with no check, so the field stays null if null is passed. The setter can be
   * used alone when the view is set up by other means.
   */
  public static void injectRadioListCreator(OneTransferQuestionView instance,
      ToolkitRadioListCreator radioListCreator) {
    instance.radioListCreator = radioListCreator;
  }
}
