/*
 * Builds SecondaryPersonPickerStep objects by pairing a ToolbarHelper, drawn from a Provider, with
 * a journey passed in at call time. get fetches the helper and hands both to newInstance, which
 * calls the step constructor directly.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;

import javax.inject.Provider;

public final class SecondaryPersonPickerStep_Factory {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public SecondaryPersonPickerStep_Factory(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public SecondaryPersonPickerStep get(NewAccountSecondaryPersonJourney journey) {
    // The provider is queried on every call, so each new step gets whatever instance the
    // ToolbarHelper binding yields at that moment.
    return newInstance(toolbarHelperProvider.get(), journey);
  }

  public static SecondaryPersonPickerStep_Factory create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new SecondaryPersonPickerStep_Factory(toolbarHelperProvider);
  }

  public static SecondaryPersonPickerStep newInstance(ToolbarHelper toolbarHelper,
      NewAccountSecondaryPersonJourney journey) {
    return new SecondaryPersonPickerStep(toolbarHelper, journey);
  }
}
