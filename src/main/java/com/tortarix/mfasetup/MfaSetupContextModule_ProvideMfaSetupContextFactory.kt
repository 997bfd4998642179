/*
 * Supplies the MfaSetupContext held by a MfaSetupContextModule through Dagger's Factory interface.
 * get goes through the static provideMfaSetupContext, which calls the module and fails with the
 * given message if it returns null.
 */
package com.tortarix.mfasetup

import com.tortarix.navigation.MfaSetupContext
import dagger.internal.Factory
import dagger.internal.Preconditions

class MfaSetupContextModule_ProvideMfaSetupContextFactory(
  private val module: MfaSetupContextModule
) : Factory<MfaSetupContext> {
  /**
   * Each call asks the module again, and nothing is cached here.
   */
  public override fun `get`(): MfaSetupContext = provideMfaSetupContext(module)

  public companion object {
    @JvmStatic
    public fun create(module: MfaSetupContextModule): MfaSetupContextModule_ProvideMfaSetupContextFactory {
      return MfaSetupContextModule_ProvideMfaSetupContextFactory(module)
    }

    @JvmStatic
    public fun provideMfaSetupContext(module: MfaSetupContextModule): MfaSetupContext =
        Preconditions.checkNotNull(
          module.provideMfaSetupContext(),
          "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
