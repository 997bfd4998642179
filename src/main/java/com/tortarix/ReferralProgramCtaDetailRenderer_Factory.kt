/*
 * Supplies ReferralProgramCtaDetailRenderer instances for dependency injection. get resolves a
 * LinkLauncher from the provider on each call and builds a new renderer every time; create wraps a
 * provider, while newInstance builds directly from a ready LinkLauncher.
 */
package com.tortarix

import com.tortarix.links.LinkLauncher
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class ReferralProgramCtaDetailRenderer_Factory(
  private val linkLauncher: Provider<LinkLauncher>,
) : Factory<ReferralProgramCtaDetailRenderer> {
  override fun `get`(): ReferralProgramCtaDetailRenderer = newInstance(linkLauncher.get())

  public companion object {
    @JvmStatic
    public fun create(linkLauncher: Provider<LinkLauncher>): ReferralProgramCtaDetailRenderer_Factory
        = ReferralProgramCtaDetailRenderer_Factory(linkLauncher)

    // Static for Java callers; it bypasses the provider entirely.
    @JvmStatic
    public fun newInstance(linkLauncher: LinkLauncher): ReferralProgramCtaDetailRenderer
        = ReferralProgramCtaDetailRenderer(linkLauncher)
  }
}
