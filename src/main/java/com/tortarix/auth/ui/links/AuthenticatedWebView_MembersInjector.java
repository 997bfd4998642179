/*
 * Sets the animator, error reporter, WebView-client decorator factory and authenticator fields of
 * an AuthenticatedWebView. Providers given to the constructor or to create are kept and only
 * queried inside injectMembers. injectMembers passes each fetched value to a static setter that
 * assigns the field on the view.
 */
package com.tortarix.auth.ui.links;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.authentication.Authenticator;
import com.tortarix.error.ErrorReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatedWebView_MembersInjector implements MembersInjector<AuthenticatedWebView> {
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * The view receives a factory rather than a finished decorator, because a decorator needs a
   * WebViewClient argument that a plain provider cannot supply.
   */
  private final Provider<MetricsWebViewClientDecoratorFactory> metricsWebViewClientDecoratorFactoryProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public AuthenticatedWebView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<MetricsWebViewClientDecoratorFactory> metricsWebViewClientDecoratorFactoryProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.animatorProvider = animatorProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.metricsWebViewClientDecoratorFactoryProvider = metricsWebViewClientDecoratorFactoryProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<AuthenticatedWebView> create(Provider<JavaBlend> animatorProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<MetricsWebViewClientDecoratorFactory> metricsWebViewClientDecoratorFactoryProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new AuthenticatedWebView_MembersInjector(animatorProvider, errorReporterProvider,
        metricsWebViewClientDecoratorFactoryProvider, authenticatorProvider);
  }

  /**
   * Runs four provider calls in a fixed order, each followed by its field write. The JavaBlend
   * value lands in the field named animator.
   */
  @Override
  public void injectMembers(AuthenticatedWebView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectMetricsWebViewClientDecoratorFactory(instance, metricsWebViewClientDecoratorFactoryProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  /**
   * A plain assignment reached from this class, so the target field must stay visible within the
   * package. The same holds for every setter below.
   */
  public static void injectAnimator(AuthenticatedWebView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectErrorReporter(AuthenticatedWebView instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectMetricsWebViewClientDecoratorFactory(AuthenticatedWebView instance,
      MetricsWebViewClientDecoratorFactory metricsWebViewClientDecoratorFactory) {
    instance.metricsWebViewClientDecoratorFactory = metricsWebViewClientDecoratorFactory;
  }

  public static void injectAuthenticator(AuthenticatedWebView instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }
}
