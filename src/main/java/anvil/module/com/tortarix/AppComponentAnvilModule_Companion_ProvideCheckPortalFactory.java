/*
 * Dagger factory that supplies a CheckPortal by calling
 * AppComponentAnvilModule.Companion.provideCheckPortal() and rejecting a null result. Both get()
 * and the static provideCheckPortal() take that path, and create() always returns the same shared
 * instance.
 */
package anvil.module.com.tortarix;

import com.tortarix.navigation.CheckPortal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppComponentAnvilModule_Companion_ProvideCheckPortalFactory implements Factory<CheckPortal> {
  @Override
  public CheckPortal get() {
    return provideCheckPortal();
  }

  public static AppComponentAnvilModule_Companion_ProvideCheckPortalFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckPortal provideCheckPortal() {
    return Preconditions.checkNotNullFromProvides(AppComponentAnvilModule.Companion.provideCheckPortal());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final AppComponentAnvilModule_Companion_ProvideCheckPortalFactory INSTANCE = new AppComponentAnvilModule_Companion_ProvideCheckPortalFactory();
  }
}
