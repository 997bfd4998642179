/*
 * Declares the Dagger subcomponent for EntryScope, which Anvil merges with that scope's
 * contributions, and makes it the parent of the logged-in and logged-out subcomponents. Its
 * factory is bound under EntryComponent.Factory, and a parent contract returns that factory to
 * whichever component hosts this one.
 */
package anvil.component.com.tortarix.appcomponent

import anvil.component.com.tortarix.appcomponent.entrycomponenta.LoggedInComponentA
import anvil.component.com.tortarix.appcomponent.entrycomponenta.LoggedOutComponentA
import anvil.module.anvil.component.com.tortarix.appcomponent.EntryComponentAAnvilModule
import com.squareup.anvil.annotations.MergeSubcomponent
import com.tortarix.di.EntryScope
import com.tortarix.entry.EntryComponent
import com.tortarix.entry.LoggedInComponent
import com.tortarix.entry.LoggedOutComponent
import dagger.Binds
import dagger.Subcomponent

@MergeSubcomponent(scope = EntryScope::class)
@Subcomponent(
  modules = [
    EntryComponentAAnvilModule::class,
    LoggedInComponentA.SubcomponentModule::class,
    LoggedOutComponentA.SubcomponentModule::class,
  ],
)
public abstract interface EntryComponentA : EntryComponent, LoggedInComponent.ParentComponent, LoggedOutComponent.ParentComponent, LoggedInComponentA.ParentComponent, LoggedOutComponentA.ParentComponent {
  @Subcomponent.Factory
  public abstract interface SubcomponentFactory : EntryComponent.Factory

  @dagger.Module
  public abstract class SubcomponentModule {
    @Binds
    public abstract fun bindSubcomponentFactory(factory: SubcomponentFactory): EntryComponent.Factory
  }

  public interface ParentComponent : EntryComponent.ParentComponent {
    public abstract override fun createEntryComponentFactory(): SubcomponentFactory
  }
}
