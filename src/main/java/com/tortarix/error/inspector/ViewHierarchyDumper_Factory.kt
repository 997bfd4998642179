/*
 * Builds ViewHierarchyDumper instances for Dagger: create wraps an environment provider, and each
 * get call reads that provider afresh and hands the value to newInstance, which calls the
 * constructor directly.
 */
package com.tortarix.error.inspector

import com.tortarix.ApplicationEnvironment
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    names = ["unchecked", "KotlinInternal", "KotlinInternalInJava"]
)
public class ViewHierarchyDumper_Factory(
  private val applicationEnvironment: Provider<ApplicationEnvironment>
) : Factory<ViewHierarchyDumper> {
  public override fun `get`(): ViewHierarchyDumper =
      newInstance(applicationEnvironment.get())

  public companion object {
    // JvmStatic lets Java callers use create and newInstance without going through Companion.
    @JvmStatic
    public fun create(applicationEnvironment: Provider<ApplicationEnvironment>):
        ViewHierarchyDumper_Factory = ViewHierarchyDumper_Factory(applicationEnvironment)

    @JvmStatic
    public fun newInstance(applicationEnvironment: ApplicationEnvironment): ViewHierarchyDumper =
        ViewHierarchyDumper(applicationEnvironment)
  }
}
