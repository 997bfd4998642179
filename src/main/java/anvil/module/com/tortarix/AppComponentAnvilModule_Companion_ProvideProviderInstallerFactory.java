/*
 * Dagger factory that yields a ProviderInstaller from
 * AppComponentAnvilModule.Companion.provideProviderInstaller(), with a null check on the result.
 * get() and the static method share that path, and create() returns a single stateless instance
 * kept in a lazily loaded holder.
 */
package anvil.module.com.tortarix;

import com.tortarix.securityproviderinstaller.ProviderInstaller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppComponentAnvilModule_Companion_ProvideProviderInstallerFactory implements Factory<ProviderInstaller> {
  @Override
  public ProviderInstaller get() {
    return provideProviderInstaller();
  }

  public static AppComponentAnvilModule_Companion_ProvideProviderInstallerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProviderInstaller provideProviderInstaller() {
    return Preconditions.checkNotNullFromProvides(AppComponentAnvilModule.Companion.provideProviderInstaller());
  }

  /**
   * The JVM loads this class, and so builds INSTANCE, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AppComponentAnvilModule_Companion_ProvideProviderInstallerFactory INSTANCE = new AppComponentAnvilModule_Companion_ProvideProviderInstallerFactory();
  }
}
