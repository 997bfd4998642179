/*
 * Drives the home-search step: the user finds a neighbourhood through an autocomplete or a list of
 * nearby cards, then sees one card per bedroom count with its price and affordability tag, a photo
 * carousel and a manual home-value field. Choosing a neighbourhood stores it in
 * userSelectedNeighbourhood, rebuilds the cards and asks the HomeSearchStep for photos, which come
 * back through setImagesFromGoogleApi. Card clicks and the override button send the stored
 * regionId to the screen and cover the view with a touch-blocking loader until hideLoading is
 * called. setAutoCompleteAdapter must run before search results can be picked.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.libraries.places.api.model.PhotoMetadata
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.api.v1.DefaultApi
import com.tortarix.basis.ui.adapters.TextWatcherAdapter
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.HomeAffordabilityPrice
import com.tortarix.model.HomePrices
import com.tortarix.numbers.isZero
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.views.ClearableAutocompleteTextView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.MoneyEditText
import com.tortarix.views.Views
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
class HomeSearchView(context: Context, private val screen: HomeSearchStep) :
  FrameLayout(context) {

  @Inject lateinit var api: DefaultApi
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var themer: Themer
  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * Cap on the amount the override field accepts: one billion.
   */
  val MAX_HOME_OVERRIDE_VALUE: BigDecimal = BigDecimal(1_000_000_000)

  var overrideContainer: View by bindView(R.id.overrideContainer)
  var search: ClearableAutocompleteTextView by bindView(R.id.search)
  var homePhotoCarouselView: HomePhotoCarouselView by bindView(R.id.homePhotoCarouselView)
  var searchDescription: TextView by bindView(R.id.searchDescription)
  var edgeCaseExplanation: TextView by bindView(R.id.edgeCaseExplanation)
  var regionSelectedContent: LinearLayout by bindView(R.id.regionSelectedContent)
  var searchLoading: FrameLayout by bindView(R.id.searchLoading)
  var homePriceUserEntered: MoneyEditText by bindView(R.id.homePriceUserEntered)
  var homePriceUserEnteredButton: ToolkitSingleColorImageView
    by bindView(R.id.homePriceUserEnteredButton)
  var homeSearchContainer: LinearLayout by bindView(R.id.homeSearchContainer)
  var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)

  /**
   * Factory used by both card builders; assigning another lambda changes which card views get
   * created.
   */
  var createHomeSearchCardView: (Context) -> HomeSearchCardView = { context -> HomeSearchCardView(context) }

  /**
   * Null until a result or nearby card is picked; while null, clicks send a null regionId and the
   * carousel label shows "--".
   */
  var userSelectedNeighbourhood: HomePrices? = null

  init {
    // Inflation comes first because initHomePriceUserOverride touches children of this layout; if
    // no injector exists the lateinit fields stay unset and their first use throws.
    inflate(context, R.layout.path_home_search, this)
    PathComponentProvider.injector()?.inject(this)
    initHomePriceUserOverride()
  }

  fun setAutoCompleteAdapter(
    purchaseYear: Int?,
    upperBounds: Map<String, BigDecimal>
  ) {
    search.setAdapter(HomeSearchAutoCompleteAdapter(context, api, purchaseYear, upperBounds))
    search.setClearText()
    // setBedroomHomePrices already hides the search spinner, so the closing hideSearchLoading only
    // repeats that.
    search.setOnItemClickListener { _, _, position, _ ->
      opsMetricsPublisher.publishEvent(screen, "SearchResultClick")
      showSearchLoading()
      // Assumes every adapter item is a HomePrices; any other type throws ClassCastException here.
      userSelectedNeighbourhood = search.adapter.getItem(position) as HomePrices
      screen.maybeShowHomePricesExplanation(userSelectedNeighbourhood!!)
      setBedroomHomePrices(userSelectedNeighbourhood!!)
      screen.getPhotosFromGoogle(userSelectedNeighbourhood!!)
      screen.hideKeyboard()
      hideSearchLoading()
    }
  }

  fun setHighVarianceExplanation() {
    edgeCaseExplanation.visibility = View.VISIBLE
    edgeCaseExplanation.setText(R.string.path_home_search_high_variance_guide)
  }

  fun setUnaffordableBoundExplanation() {
    edgeCaseExplanation.visibility = View.VISIBLE
    edgeCaseExplanation.setText(R.string.path_home_search_high_price_guide)
  }

  fun setImagesFromGoogleApi(regionPhotos: List<PhotoMetadata>) {
    val homeLocation = userSelectedNeighbourhood?.displayAddress ?: "--"
    homePhotoCarouselView.setHomeLocation(homeLocation)
    homePhotoCarouselView.setHomePhotoCarousel(regionPhotos)

    // The expand animation waits until the carousel has been measured.
    Views.whenMeasured(homePhotoCarouselView) {
      animator.animate(homePhotoCarouselView).expand().start()
    }
  }

  /**
   * Adds cards in order 1 to 5, one per non-null bedroom price; e.g. only two- and three-bedroom
   * prices set gives cards titled 2 and 3. Each present price needs a matching affordability entry
   * keyed "1" to "5", or !! throws.
   */
  fun setBedroomHomePrices(homePrices: HomePrices) {
    userSelectedNeighbourhood = homePrices
    searchDescription.text =
      resources.getString(R.string.path_home_search_description, homePrices.displayAddress)

    // Clearing first makes a new selection replace the cards instead of appending to them.
    homeSearchContainer.removeAllViews()
    homePrices.oneBedroomPrice?.let {
      addBedroomSearchCard(1, homePrices.homeAffordabilityPrices["1"]!!)
    }
    homePrices.twoBedroomPrice?.let {
      addBedroomSearchCard(2, homePrices.homeAffordabilityPrices["2"]!!)
    }
    homePrices.threeBedroomPrice?.let {
      addBedroomSearchCard(3, homePrices.homeAffordabilityPrices["3"]!!)
    }
    homePrices.fourBedroomPrice?.let {
      addBedroomSearchCard(4, homePrices.homeAffordabilityPrices["4"]!!)
    }
    homePrices.fivePlusBedroomPrice?.let {
      // The five-plus price uses key "5" and title 5.
      addBedroomSearchCard(5, homePrices.homeAffordabilityPrices["5"]!!)
    }
    hideSearchLoading()
  }

  fun addBedroomSearchCard(
    bedroomNumbers: Int,
    homeValue: HomeAffordabilityPrice
  ) {
    val view = createHomeSearchCardView(context).apply {
      setBedroomSearchTitle(bedroomNumbers)
      setBedroomSearchDescription(homeValue.price)
      // Affordability must be non-null or building the card throws.
      setTagView(homeValue.affordability!!)
      setOnClickListener {
        // Sends the bedroom count this card was built with; showLoading blocks touches until
        // hideLoading runs.
        screen.homeSelected(userSelectedNeighbourhood?.regionId, bedroomNumbers)
        screen.hideKeyboard()
        showLoading()
      }
    }
    homeSearchContainer.addView(view)
  }

  /**
   * An empty list keeps the current cards and description, but both cases clear the spinner and
   * hide the override field.
   */
  fun setNearbyHomePrices(homePrices: List<HomePrices>) {
    if (homePrices.isNotEmpty()) {
      searchDescription.setText(R.string.path_home_search_description_nearby)
      homeSearchContainer.removeAllViews()
      homePrices.forEach {
        addNearbySearchCard(it)
      }
    }
    hideSearchLoading()
    // Must follow hideSearchLoading, which had just made this container visible.
    overrideContainer.visibility = View.GONE
  }

  fun addNearbySearchCard(homePrice: HomePrices) {
    val view = createHomeSearchCardView(context).apply {
      setNearbySearchTitle(homePrice.displayAddress)
      // Nearby results need both bounds; a missing one throws while the card is built.
      val minPrice = homePrice.minPrice!!
      val maxPrice = homePrice.maxPrice!!
      setNearbySearchDescription(minPrice, maxPrice)
      setOnClickListener {
        // Unlike the autocomplete path, no spinner is shown; setBedroomHomePrices calls
        // hideSearchLoading, which shows the override field again.
        userSelectedNeighbourhood = homePrice
        screen.maybeShowHomePricesExplanation(userSelectedNeighbourhood!!)
        setBedroomHomePrices(userSelectedNeighbourhood!!)
        screen.getPhotosFromGoogle(userSelectedNeighbourhood!!)
        screen.hideKeyboard()
      }
    }
    homeSearchContainer.addView(view)
  }

  fun setNoExplanation() {
    edgeCaseExplanation.visibility = View.GONE
  }

  fun showLoading() {
    loadingLayout.disableTouchEventsAndShowOpaqueLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }

  /**
   * Index of the photo the carousel is currently showing.
   */
  fun getCurrentPhotoCarouselIndex(): Int {
    return homePhotoCarouselView.carouselIndex
  }

  fun tearDown() {
    homePhotoCarouselView.tearDown()
  }

  /**
   * Collapses the carousel and hides the override and selected-region content while a selection
   * loads.
   */
  fun showSearchLoading() {
    animator.animate(homePhotoCarouselView).collapse().start()
    overrideContainer.visibility = View.GONE
    regionSelectedContent.visibility = View.GONE
    searchLoading.visibility = View.VISIBLE
  }

  fun hideSearchLoading() {
    overrideContainer.visibility = View.VISIBLE
    regionSelectedContent.visibility = View.VISIBLE
    searchLoading.visibility = View.GONE
  }

  /**
   * The caret caps input at MAX_HOME_OVERRIDE_VALUE, and every edit re-evaluates the button's
   * colour and enabled state.
   */
  fun initHomePriceUserOverride() {
    homePriceUserEntered.maxAmount = MAX_HOME_OVERRIDE_VALUE
    homePriceUserEntered.addTextChangedListener(object : TextWatcherAdapter() {
      override fun afterTextChanged(editable: Editable) {
        // The override button is only usable once a non-zero amount has been entered
        if (homePriceUserEntered.amount.isZero()) {
          homePriceUserEnteredButton.tint = (
            themer.getColor(
              com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled,
              homePriceUserEnteredButton
            )
          )
          homePriceUserEnteredButton.isEnabled = false
        } else {
          homePriceUserEnteredButton.tint = (
            themer.getColor(
              com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
              homePriceUserEnteredButton
            )
          )
          homePriceUserEnteredButton.isEnabled = true
          // Set again on each non-zero edit; the amount is read at click time, so the latest entry
          // is sent with the current regionId.
          homePriceUserEnteredButton.setOnClickListener {
            screen.updateHomeValueOverride(
              userSelectedNeighbourhood?.regionId,
              homePriceUserEntered.amount
            )
            screen.hideKeyboard()
            showLoading()
          }
        }
      }
    })
  }
}
