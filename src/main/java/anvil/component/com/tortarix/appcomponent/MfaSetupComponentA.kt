/*
 * Declares the Dagger subcomponent for MfaSetupScope, which Anvil merges with that scope's
 * contributions. Its factory is exposed under MfaSetupComponent.Factory through a binds method and
 * also through a parent contract.
 */
package anvil.component.com.tortarix.appcomponent

import anvil.module.anvil.component.com.tortarix.appcomponent.MfaSetupComponentAAnvilModule
import com.squareup.anvil.annotations.MergeSubcomponent
import com.tortarix.mfasetup.MfaSetupComponent
import com.tortarix.mfasetup.MfaSetupContextModule
import com.tortarix.mfasetup.MfaSetupScope
import com.tortarix.mfasetup.MfaSetupServiceModule
import dagger.Binds
import dagger.Subcomponent

@MergeSubcomponent(scope = MfaSetupScope::class)
@Subcomponent(
  modules = [
    MfaSetupContextModule::class,
    MfaSetupServiceModule::class,
    MfaSetupComponentAAnvilModule::class,
  ],
)
public abstract interface MfaSetupComponentA : MfaSetupComponent {
  @Subcomponent.Factory
  public abstract interface SubcomponentFactory : MfaSetupComponent.Factory

  @dagger.Module
  public abstract class SubcomponentModule {
    @Binds
    public abstract fun bindSubcomponentFactory(factory: SubcomponentFactory): MfaSetupComponent.Factory
  }

  public interface ParentComponent : MfaSetupComponent.ParentComponent {
    public abstract override fun createMfaSetupComponentFactory(): SubcomponentFactory
  }
}
