/*
 * Dagger factory for the Admin binding; get() and provideAdmin() both call
 * AdminModule.provideAdmin() and throw if it ever returns null.
 */
package com.tortarix.admin

import dagger.internal.Factory
import dagger.internal.Preconditions

public object AdminModule_ProvideAdminFactory : Factory<Admin> {
  override fun get(): Admin = provideAdmin()

  @JvmStatic
  public fun create(): AdminModule_ProvideAdminFactory = this

  @JvmStatic
  public fun provideAdmin(): Admin = Preconditions.checkNotNull(AdminModule.provideAdmin(),
      "Cannot return null from a non-@Nullable @Provides method")
}
