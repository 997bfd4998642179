/*
 * Sets the glideWrapper field of ImageViewHolder's nested InjectableContainer to a
 * RequestBuilderWrapper taken from a Provider. injectMembers fetches one value per call, and
 * injectGlideWrapper assigns a wrapper the caller already holds.
 */
package com.tortarix.ui.toolkit.unofficial;

import com.tortarix.picture.RequestBuilderWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageViewHolder_InjectableContainer_MembersInjector implements MembersInjector<ImageViewHolder.InjectableContainer> {
  private final Provider<RequestBuilderWrapper> glideWrapperProvider;

  public ImageViewHolder_InjectableContainer_MembersInjector(
      Provider<RequestBuilderWrapper> glideWrapperProvider) {
    this.glideWrapperProvider = glideWrapperProvider;
  }

  public static MembersInjector<ImageViewHolder.InjectableContainer> create(
      Provider<RequestBuilderWrapper> glideWrapperProvider) {
    return new ImageViewHolder_InjectableContainer_MembersInjector(glideWrapperProvider);
  }

  @Override
  public void injectMembers(ImageViewHolder.InjectableContainer instance) {
    // get is called again for each container, so holders share a wrapper only if the provider
    // returns the same instance every time.
    injectGlideWrapper(instance, glideWrapperProvider.get());
  }

  public static void injectGlideWrapper(ImageViewHolder.InjectableContainer instance,
      RequestBuilderWrapper glideWrapper) {
    instance.glideWrapper = glideWrapper;
  }
}
