/*
 * Builds GalleryTickerStep instances from five providers, one per constructor dependency. get()
 * resolves every provider on each call and passes the values to newInstance, so each call yields a
 * new step with freshly fetched dependencies. create only stores the providers, and newInstance is
 * a plain constructor call. Both keep the same argument order as the constructor: themer,
 * galleryThemer, toolbarHelper, moneyFormatter, random.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.random.Random
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.internal.Factory
import javax.inject.Provider

public class GalleryTickerStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val random: Provider<Random>
) : Factory<GalleryTickerStep> {
  /**
   * Each call asks all five providers again, so whether dependencies are shared depends on those
   * providers, not on this factory.
   */
  public override fun `get`(): GalleryTickerStep = newInstance(
      themer.get(),
      galleryThemer.get(),
      toolbarHelper.get(),
      moneyFormatter.get(),
      random.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>,
      moneyFormatter: Provider<MoneyFormatter>,
      random: Provider<Random>
    ): GalleryTickerStep_Factory = GalleryTickerStep_Factory(
        themer,
        galleryThemer,
        toolbarHelper,
        moneyFormatter,
        random
    )

    // Lets callers that already hold resolved dependencies build a step without wrapping them in
    // providers.
    @JvmStatic
    public fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper,
      moneyFormatter: MoneyFormatter,
      random: Random
    ): GalleryTickerStep = GalleryTickerStep(
        themer,
        galleryThemer,
        toolbarHelper,
        moneyFormatter,
        random
    )
  }
}
