/*
 * Dagger factory for PromosPortal, where get() forwards to the static providePromosPortal(), which
 * asks AppComponentAnvilModule.Companion for the object. The factory holds no state, so create()
 * hands out one shared instance.
 */
package anvil.module.com.tortarix;

import com.tortarix.navigation.PromosPortal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppComponentAnvilModule_Companion_ProvidePromosPortalFactory implements Factory<PromosPortal> {
  @Override
  public PromosPortal get() {
    return providePromosPortal();
  }

  public static AppComponentAnvilModule_Companion_ProvidePromosPortalFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromosPortal providePromosPortal() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // caller ever gets null.
    return Preconditions.checkNotNullFromProvides(AppComponentAnvilModule.Companion.providePromosPortal());
  }

  private static final class InstanceHolder {
    private static final AppComponentAnvilModule_Companion_ProvidePromosPortalFactory INSTANCE = new AppComponentAnvilModule_Companion_ProvidePromosPortalFactory();
  }
}
