/*
 * Shows a merchandising section in a gallery step, driven by an in-memory fake API, with a radio
 * list that picks which fake merchandise config is displayed. Data flows from fakeApiResponse
 * through a proxied SuspendApi into a MerchandisingRepository, which feeds the
 * StepMerchandisingSection view placed in merchContainer. Picking a radio option rebuilds
 * fakeApiResponse, starts another callout sync and redraws the list. The fake API reads
 * fakeApiResponse on each call, so a replaced response is seen by the next sync.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.list.HeaderEmphasis
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitRadioListCreator
import com.tortarix.fakedata.FakeBooleanApiResponse
import com.tortarix.fakedata.merchframework.FakeMerchandisingResponse
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.core.Step
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractMerchandiseConfig
import com.tortarix.model.MerchandiseInstance
import com.tortarix.model.MerchandiseLocation
import com.tortarix.model.MerchandiseResponse
import com.tortarix.model.MerchandiseTemplate
import com.tortarix.repository.MerchandisingRepository
import com.tortarix.toaster.Toaster
import com.tortarix.ui.merchandisingframework.StepMerchandisingSection
import com.tortarix.uitoolkitgallery.databinding.GalleryMerchBinding
import java.lang.reflect.Proxy
import javax.inject.Inject
import kotlinx.coroutines.launch

class GalleryMerchStep @Inject constructor(
    linkLauncher: LinkLauncher,
    productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    val navigator: Navigator,
    private val radioListCreator: ToolkitRadioListCreator,
    private val toaster: Toaster,
) :
    Step<GalleryMerchBinding>(GalleryMerchBinding::inflate) {

  /**
   * Publisher with a fixed page category and name, built once and handed to the merchandising
   * section below.
   */
  val productEventPublisher: ProductMetricsPublisher = productMetricsPublisherFactory.create(
      pageCategory = PageCategory("cash"),
      pageName = PageName("cash-dashboard"),
  )

  /**
   * Read on every getMerchandiseForUser call rather than captured, so reassignments made by the
   * selectedRadioOption setter reach the next sync.
   */
  var fakeApiResponse: MerchandiseResponse = FakeMerchandisingResponse.FAKE_MERCHANDISING_RESPONSE
  /**
   * Anonymous object whose suspend methods share names and parameters with SuspendApi; materialize
   * turns it into a SuspendApi proxy. Any SuspendApi method not declared here returns null through
   * the proxy.
   */
  val fakeSuspendApi = object {
    suspend fun getMerchandiseForUser(): ApiResult<MerchandiseResponse> = ApiResult.Success(data = fakeApiResponse)
    // Returns the same true response for any instanceId.
    suspend fun dismissMerchandiseInstance(instanceId: String): ApiResult<AbstractApiResponse.BooleanApiResponse> { instanceId.length
        return ApiResult.Success(data = FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
    }
  }.materialize<SuspendApi>()
  /**
   * Repository backed by the proxy, so its syncs read fakeApiResponse.
   */
  var fakeRepository: MerchandisingRepository = MerchandisingRepository(fakeSuspendApi)

  /**
   * Placed at DASHBOARD_ABOVE_CONTENT; the setter keys its fake response by this same location's
   * name.
   */
  var merchandisingSection: StepMerchandisingSection = StepMerchandisingSection(
      linkLauncher = linkLauncher,
      merchandisingRepository = fakeRepository,
      location = MerchandiseLocation.DASHBOARD_ABOVE_CONTENT,
      productMetricsPublisher = productEventPublisher,
  )

  init {
    // Attached during construction, so the section is tied to this step's lifecycle before the
    // first onShow.
    attachToLifecycle(merchandisingSection)
  }

  /**
   * Order: the section view is mounted, a sync is launched without waiting, and the radio list is
   * drawn, so onShow returns before the sync ends.
   */
  override fun onShow(context: Context, binding: GalleryMerchBinding) {
    setMerchView(binding)
    shownScope.launch {
      fakeRepository.syncCallouts()
    }
    renderRadioOption()
  }

  private fun renderRadioOption() {
    // Needs a bound view; it is reached from onShow and from the setter, which runs when a radio
    // item is picked.
    viewBinding!!.options.adapter.replaceAll(createRadioListSection())
  }

  private fun setMerchView(binding: GalleryMerchBinding) {
    // Clears the container first so repeated onShow calls leave a single copy of the section view.
    binding.merchContainer.removeAllViews()
    binding.merchContainer.addView(merchandisingSection.view)
    binding.merchContainer.isVisible = true
  }

  /**
   * Setting this stores the option, shows a toast, rebuilds the fake response with one template at
   * DASHBOARD_ABOVE_CONTENT, resyncs and redraws the list so the checked item matches. For
   * STICKER_STORY the instance gets externalizedId "id-Sticker Story" and templateName
   * "templateName-Sticker Story".
   */
  @VisibleForTesting
  internal var selectedRadioOption = RadioMerchOption.SIMPLE_STICKER
    set(value) {
      field = value
  toaster.showShortInfoToast("Selected: ${value.title}")
      fakeApiResponse = MerchandiseResponse.with()
          .merchandiseByLocation(
              mapOf(
                  MerchandiseLocation.DASHBOARD_ABOVE_CONTENT.name to MerchandiseTemplate.with()
                      .config(value.config)
                      .instance(
                          MerchandiseInstance.with()
                              .location(MerchandiseLocation.DASHBOARD_ABOVE_CONTENT)
                              .externalizedId("id-${value.title}")
                              .templateName("templateName-${value.title}")
                              .build(),
                      ).build(),
              ),
          ).build()
      // Same async sync as in onShow; it picks up the response just assigned.
      shownScope.launch {
        fakeRepository.syncCallouts()
      }
      renderRadioOption()
    }

  /**
   * title feeds the toast and the generated ids; config becomes the template's config.
   */
  enum class RadioMerchOption(val title: String, val config: AbstractMerchandiseConfig) {
    SIMPLE_STICKER("Simple Sticker", FakeMerchandisingResponse.FAKE_MERCHANDISING_CONFIG_STICKER),
    STICKER_STORY("Sticker Story", FakeMerchandisingResponse.FAKE_MERCHANDISING_CONFIG_STICKER_STORY),
    STICKER_NO_IMAGE("Sticker no image", FakeMerchandisingResponse.FAKE_MERCHANDISING_CONFIG_STICKER_NO_IMAGE),
    STICKER_NO_DISMISS("Sticker no dismiss", FakeMerchandisingResponse.FAKE_MERCHANDISING_STICKER_NO_DISMISS),
    SINGLE_LINE_IMAGE("Sticker no dismiss", FakeMerchandisingResponse.FAKE_MERCHANDISING_STICKER_SINGLE_LINE_IMAGE),
    SINGLE_LINE_NO_DISMISS("Sticker no dismiss", FakeMerchandisingResponse.FAKE_MERCHANDISING_STICKER_SINGLE_LINE_NON_DISMISS),
    SINGLE_LINE_DISMISS("Sticker no dismiss", FakeMerchandisingResponse.FAKE_MERCHANDISING_STICKER_SINGLE_LINE_DISMISS),
    BANNER("Sticker no dismiss", FakeMerchandisingResponse.FAKE_MERCHANDISING_CONFIG_BANNER),
    BANNER_NO_IMAGE("Sticker no dismiss", FakeMerchandisingResponse.FAKE_MERCHANDISING_CONFIG_BANNER_NO_IMAGE),
    BANNER_NO_DISMISS("Sticker no dismiss", FakeMerchandisingResponse.FAKE_MERCHANDISING_CONFIG_BANNER_NO_DISMISS),
    BANNER_SINGLE_LINE("Sticker no dismiss", FakeMerchandisingResponse.FAKE_MERCHANDISING_CONFIG_BANNER_SINGLE_LINE),
    BANNER_SINGLE_LINE_DISMISS("Sticker no dismiss", FakeMerchandisingResponse.FAKE_MERCHANDISING_CONFIG_BANNER_SINGLE_LINE_DISMISS),
    BANNER_JUST_SINGLE("Sticker no dismiss", FakeMerchandisingResponse.FAKE_MERCHANDISING_CONFIG_BANNER_JUST_SINGLE),
    TAKE_OVER("Take Over Basic", FakeMerchandisingResponse.FAKE_MERCHANDISING_TAKEOVER_CONFIG),
    TAKE_OVER_SMALL("Take Over Small image", FakeMerchandisingResponse.FAKE_MERCHANDISING_TAKEOVER_SMALL_IMAGE_CONFIG),
  }

  private fun createRadioListSection(): List<ToolkitListItemViewModel> {
    // A large header followed by one radio item per enum value, in declaration order and labelled
    // by the constant's name; a pick goes through the selectedRadioOption setter.
    return listOf(ToolkitListItemViewModel.SectionHeader("Merch Configs", emphasis = HeaderEmphasis.LARGE)) +
        radioListCreator.createRadioListItems(
            options = RadioMerchOption.values().toList(),
            currentlySelectedOption = selectedRadioOption,
            createListItemWithoutAction = { radioOption -> ToolkitListItemViewModel.ListItem(radioOption.name) },
            onItemSelected = { newlySelectedOption ->
              selectedRadioOption = newlySelectedOption
            },
        )
  }

  /**
   * Reified form of materialize that uses the receiver as the object calls are forwarded to.
   */
  inline fun <reified T> Any.materialize(): T {
    return materialize(T::class.java, this)
  }

  // Builds a proxy of [type] that forwards each call to the method of [x] with the same name and parameter types.
  fun <T> materialize(type: Class<T>, x: Any = object {}): T {
    // Searches only the public methods of x. When a call has no arguments, args is null, so an
    // empty array is passed instead. The sequence is lazy, so only the first match is invoked, and
    // the result is null when nothing matches.
    return Proxy.newProxyInstance(type.classLoader, arrayOf(type), { _, method, args ->
      x.javaClass.methods
          .asSequence()
          .filter {
            // Parameter types must match exactly and in order, so overloads with the same name are
            // told apart.
            it.name == method.name
                && it.parameterTypes.contentEquals(method.parameterTypes)
          }
          .map { it.invoke(x, *(args ?: arrayOf())) }
          .firstOrNull()
    }) as T
  }
}
