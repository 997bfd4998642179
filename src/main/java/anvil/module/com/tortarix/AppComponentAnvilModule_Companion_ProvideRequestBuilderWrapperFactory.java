/*
 * Dagger factory for RequestBuilderWrapper. Both get() and the static
 * provideRequestBuilderWrapper() call AppComponentAnvilModule.Companion and throw rather than
 * return null. create() returns one shared instance, since the factory keeps no fields.
 */
package anvil.module.com.tortarix;

import com.tortarix.picture.RequestBuilderWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory implements Factory<RequestBuilderWrapper> {
  @Override
  public RequestBuilderWrapper get() {
    return provideRequestBuilderWrapper();
  }

  public static AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module triggers a NullPointerException here, before the value reaches any
   * injection site.
   */
  public static RequestBuilderWrapper provideRequestBuilderWrapper() {
    return Preconditions.checkNotNullFromProvides(AppComponentAnvilModule.Companion.provideRequestBuilderWrapper());
  }

  private static final class InstanceHolder {
    private static final AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory INSTANCE = new AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory();
  }
}
