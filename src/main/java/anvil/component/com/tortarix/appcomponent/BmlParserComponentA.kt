/*
 * Declares the Dagger subcomponent for BmlParserScope, which Anvil completes with every
 * contribution to that scope. It also defines the subcomponent's factory, a module that binds that
 * factory under the shared BmlParserComponent.Factory type, and a parent contract that hands the
 * factory out.
 */
package anvil.component.com.tortarix.appcomponent

import anvil.module.anvil.component.com.tortarix.appcomponent.BmlParserComponentAAnvilModule
import com.squareup.anvil.annotations.MergeSubcomponent
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.bml.rendering.BmlParserComponent
import com.tortarix.bml.rendering.BmlParserScope
import dagger.Binds
import dagger.Subcomponent

@MergeSubcomponent(scope = BmlParserScope::class)
@SingleIn(scope = BmlParserScope::class)
@Subcomponent(
  modules = [ BmlParserComponentAAnvilModule::class ],
)
internal abstract interface BmlParserComponentA : BmlParserComponent {
  @Subcomponent.Factory
  public abstract interface SubcomponentFactory : BmlParserComponent.Factory

  @dagger.Module
  public abstract class SubcomponentModule {
    @Binds
    public abstract fun bindSubcomponentFactory(factory: SubcomponentFactory): BmlParserComponent.Factory
  }

  public interface ParentComponent : BmlParserComponent.ParentComponent {
    public abstract override fun createBmlParserComponentFactory(): SubcomponentFactory
  }
}
