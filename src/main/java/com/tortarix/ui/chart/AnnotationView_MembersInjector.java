/*
 * Dagger members injector for AnnotationView with one provider per field. injectMembers sets
 * themer first and then glide, a RequestBuilderWrapper, by direct assignment to the view's
 * package-visible fields. The static setters can also be called alone to set one field without any
 * provider.
 */
package com.tortarix.ui.chart;

import com.tortarix.picture.RequestBuilderWrapper;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnotationView_MembersInjector implements MembersInjector<AnnotationView> {
  private final Provider<Themer> themerProvider;

  private final Provider<RequestBuilderWrapper> glideProvider;

  public AnnotationView_MembersInjector(Provider<Themer> themerProvider,
      Provider<RequestBuilderWrapper> glideProvider) {
    this.themerProvider = themerProvider;
    this.glideProvider = glideProvider;
  }

  public static MembersInjector<AnnotationView> create(Provider<Themer> themerProvider,
      Provider<RequestBuilderWrapper> glideProvider) {
    return new AnnotationView_MembersInjector(themerProvider, glideProvider);
  }

  @Override
  public void injectMembers(AnnotationView instance) {
    injectThemer(instance, themerProvider.get());
    injectGlide(instance, glideProvider.get());
  }

  public static void injectThemer(AnnotationView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectGlide(AnnotationView instance, RequestBuilderWrapper glide) {
    instance.glide = glide;
  }
}
