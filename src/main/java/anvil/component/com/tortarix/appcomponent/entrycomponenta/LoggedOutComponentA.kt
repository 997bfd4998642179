/*
 * Declares the Dagger subcomponent for LoggedOutScope, which Anvil merges with that scope's
 * contributions. EntryComponentA installs its SubcomponentModule and extends its ParentComponent
 * in order to host it.
 */
package anvil.component.com.tortarix.appcomponent.entrycomponenta

import anvil.module.anvil.component.com.tortarix.appcomponent.entrycomponenta.LoggedOutComponentAAnvilModule
import com.squareup.anvil.annotations.MergeSubcomponent
import com.tortarix.di.LoggedOutScope
import com.tortarix.entry.LoggedOutComponent
import dagger.Binds
import dagger.Subcomponent

@MergeSubcomponent(scope = LoggedOutScope::class)
@Subcomponent(
  modules = [ LoggedOutComponentAAnvilModule::class ],
)
public abstract interface LoggedOutComponentA : LoggedOutComponent {
  @Subcomponent.Factory
  public abstract interface SubcomponentFactory : LoggedOutComponent.Factory

  @dagger.Module
  public abstract class SubcomponentModule {
    /**
     * Binding the factory interface to LoggedOutComponent.Factory lets code that asks for the
     * abstract factory receive this one without knowing the concrete type.
     */
    @Binds
    public abstract fun bindSubcomponentFactory(factory: SubcomponentFactory): LoggedOutComponent.Factory
  }

  public interface ParentComponent : LoggedOutComponent.ParentComponent {
    public abstract override fun createLoggedOutComponentFactory(): SubcomponentFactory
  }
}
