/*
 * Fills three fields of an already constructed WebDisclosureStep from providers: its
 * authenticator, toolbar helper and application environment. injectMembers fetches one value per
 * provider and writes each one through its static setter. Those setters assign the fields
 * directly, so the fields must be reachable from this package. Until injectMembers runs, the three
 * fields keep their initial values.
 */
package com.tortarix.ui.disclosure;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.authentication.Authenticator;
import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebDisclosureStep_MembersInjector implements MembersInjector<WebDisclosureStep> {
  /**
   * One provider per injected field, each queried again on every injection.
   */
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  public WebDisclosureStep_MembersInjector(Provider<Authenticator> authenticatorProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
  }

  public static MembersInjector<WebDisclosureStep> create(
      Provider<Authenticator> authenticatorProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider) {
    return new WebDisclosureStep_MembersInjector(authenticatorProvider, toolbarHelperProvider, applicationEnvironmentProvider);
  }

  @Override
  public void injectMembers(WebDisclosureStep instance) {
    // The three assignments run in sequence and are independent; if a provider throws, fields set
    // earlier in this method stay set and later ones are left untouched.
    injectAuthenticator(instance, authenticatorProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectApplicationEnvironment(instance, applicationEnvironmentProvider.get());
  }

  /**
   * Static setter that writes the field directly, so a component can inject without going through
   * the providers.
   */
  public static void injectAuthenticator(WebDisclosureStep instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  /**
   * Same direct field write, for the toolbar helper.
   */
  public static void injectToolbarHelper(WebDisclosureStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Same pattern for the application environment; no null check is made, so a null argument is
   * stored as is.
   */
  public static void injectApplicationEnvironment(WebDisclosureStep instance,
      ApplicationEnvironment applicationEnvironment) {
    instance.applicationEnvironment = applicationEnvironment;
  }
}
