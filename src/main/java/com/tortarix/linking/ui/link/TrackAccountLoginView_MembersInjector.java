/*
 * Fills five dependency fields of a TrackAccountLoginView under Dagger's MembersInjector contract.
 * The constructor or create keeps one provider per field, and injectMembers asks each provider for
 * a value and passes it to a static setter that writes the field directly. The view's fields must
 * therefore remain reachable from this package under their current names.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.error.ErrorReporter;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.picture.RequestBuilderWrapper;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountLoginView_MembersInjector
    implements MembersInjector<TrackAccountLoginView> {
  private final Provider<JavaBlend> blendProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<RequestBuilderWrapper> glideWrapperProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Providers are kept as given, with no null check, and their parameter order fixes the order of
   * get calls in injectMembers.
   */
  public TrackAccountLoginView_MembersInjector(
      Provider<JavaBlend> blendProvider,
      Provider<Toaster> toasterProvider,
      Provider<RequestBuilderWrapper> glideWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.blendProvider = blendProvider;
    this.toasterProvider = toasterProvider;
    this.glideWrapperProvider = glideWrapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<TrackAccountLoginView> create(
      Provider<JavaBlend> blendProvider,
      Provider<Toaster> toasterProvider,
      Provider<RequestBuilderWrapper> glideWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new TrackAccountLoginView_MembersInjector(
        blendProvider,
        toasterProvider,
        glideWrapperProvider,
        errorReporterProvider,
        laboratoryProvider);
  }

  /**
   * Values are fetched and assigned one at a time, blend first and laboratory last. An exception
   * from one get leaves the earlier fields set and the later ones unchanged, and each new call
   * overwrites all five.
   */
  @Override
  public void injectMembers(TrackAccountLoginView instance) {
    injectBlend(instance, blendProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectGlideWrapper(instance, glideWrapperProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectBlend(TrackAccountLoginView instance, JavaBlend blend) {
    instance.blend = blend;
  }

  public static void injectToaster(TrackAccountLoginView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * The RequestBuilderWrapper value is stored in the field named glideWrapper; the setter name
   * follows the field, not the type.
   */
  public static void injectGlideWrapper(
      TrackAccountLoginView instance, RequestBuilderWrapper glideWrapper) {
    instance.glideWrapper = glideWrapper;
  }

  public static void injectErrorReporter(
      TrackAccountLoginView instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectLaboratory(TrackAccountLoginView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
