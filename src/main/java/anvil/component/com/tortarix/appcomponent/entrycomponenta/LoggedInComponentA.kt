/*
 * Declares the Dagger subcomponent for LoggedInScope, which Anvil merges with that scope's
 * contributions. EntryComponentA installs its SubcomponentModule and extends its ParentComponent,
 * so the entry graph can create it.
 */
package anvil.component.com.tortarix.appcomponent.entrycomponenta

import anvil.module.anvil.component.com.tortarix.appcomponent.entrycomponenta.LoggedInComponentAAnvilModule
import com.squareup.anvil.annotations.MergeSubcomponent
import com.tortarix.di.LoggedInScope
import com.tortarix.entry.LoggedInComponent
import dagger.Binds
import dagger.Subcomponent

@MergeSubcomponent(scope = LoggedInScope::class)
@Subcomponent(
  modules = [ LoggedInComponentAAnvilModule::class ],
)
public abstract interface LoggedInComponentA : LoggedInComponent {
  @Subcomponent.Factory
  public abstract interface SubcomponentFactory : LoggedInComponent.Factory

  @dagger.Module
  public abstract class SubcomponentModule {
    @Binds
    public abstract fun bindSubcomponentFactory(factory: SubcomponentFactory): LoggedInComponent.Factory
  }

  public interface ParentComponent : LoggedInComponent.ParentComponent {
    /**
     * Narrows the return type to SubcomponentFactory, so a parent that implements this contract
     * must supply the concrete factory.
     */
    public abstract override fun createLoggedInComponentFactory(): SubcomponentFactory
  }
}
