/*
 * Fills the three injected fields of a MaintenanceView from Dagger providers. injectMembers asks
 * each provider for a value on every call, so a provider that is not scoped can supply new
 * instances each time. The static inject helpers set one field each, so callers can fill fields
 * separately.
 */
package com.tortarix.dashboard.ui.maintenance

import android.content.SharedPreferences
import com.tortarix.laboratory.BuildVariants
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

internal class MaintenanceView_MembersInjector(
  private val themer: Provider<Themer>,
  private val buildVariants: Provider<BuildVariants>,
  private val sharedPreferences: Provider<SharedPreferences>
) : MembersInjector<MaintenanceView> {

  /**
   * The fields are set in a fixed order of themer, buildVariants, then sharedPreferences; each
   * assignment is independent of the others.
   */
  override fun injectMembers(instance: MaintenanceView) {
    injectThemer(instance, themer.get())
    injectBuildVariants(instance, buildVariants.get())
    injectSharedPreferences(instance, sharedPreferences.get())
  }

  companion object {
    @JvmStatic
    fun create(
      themer: Provider<Themer>,
      buildVariants: Provider<BuildVariants>,
      sharedPreferences: Provider<SharedPreferences>
    ): MembersInjector<MaintenanceView> =
      MaintenanceView_MembersInjector(themer, buildVariants, sharedPreferences)

    @JvmStatic
    fun injectThemer(instance: MaintenanceView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectBuildVariants(instance: MaintenanceView, buildVariants: BuildVariants) {
      instance.buildVariants = buildVariants
    }

    @JvmStatic
    fun injectSharedPreferences(instance: MaintenanceView, sharedPreferences: SharedPreferences) {
      instance.sharedPreferences = sharedPreferences
    }
  }
}
