/*
 * Shows a home-location photo carousel in the assumptions flow, driven by the current
 * HomePlanningContext. onShow draws from that context right away, and if the context has no
 * projected affordability range it loads a goal-specific retirement plan, rebuilds the context
 * from it and draws again. Drawing enables or disables the edit icon from the range and, for
 * region targets only, sets the location text and fetches photo metadata for the search address.
 * Both subscriptions are tied to a lifecycle-attached disposer. The edit icon hands the current
 * context to the goToHomeSearch callback.
 */
package com.tortarix.path.ui.assumptions

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.google.android.libraries.places.api.model.PhotoMetadata
import com.tortarix.error.ErrorReporter
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.model.HomeGoalTargetType
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementPlan
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathAssumptionsHomeCarouselSectionBinding
import com.tortarix.places.PlacesApi
import com.tortarix.repository.Repository
import com.tortarix.rx.autoDispose
import com.tortarix.toaster.Toaster
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import com.tortarix.views.ExpandableContainerManager
import com.tortarix.views.ParallaxScrollView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class AssumptionsHomeCarouselSection(
    var homePlanningContext: HomePlanningContext,
    screenNameForMetrics: String,
    private val goToHomeSearch: (HomePlanningContext) -> Unit,
) : BaseAssumptionsStep<PathAssumptionsHomeCarouselSectionBinding>(PathAssumptionsHomeCarouselSectionBinding::inflate, AssumptionsSectionType.HOME_CAROUSEL, screenNameForMetrics) {

/**
 * The lateinit fields used by onShow and setUpPhotoCarousel are only filled by this injection; if
 * the injector is null they stay unset and the first read throws.
 */
override fun onCreate(context: Context) {
  PathComponentProvider.injector()?.inject(this)
}

  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  @Inject
  lateinit var placesApiClient: PlacesApi

  @Inject
  lateinit var prefs: SharedPreferences

  @Inject
  lateinit var repository: Repository

  @Inject
  lateinit var errorReporter: ErrorReporter

  @Inject
  lateinit var toaster: Toaster
  override fun onShow(context: Context, binding: PathAssumptionsHomeCarouselSectionBinding) {
    setUpPhotoCarousel(binding)

    // Without an affordability range, reload the retirement plan and rebuild the carousel from it
    if (homePlanningContext.homeProjectionData.projectedHomeAffordabilityRange == null) {
      // The rebuilt context holds only the goal id and the new plan, and replaces the old one, so
      // later edit taps pass this context on.
      repository.getRetirementPlan(ProjectionType.GOAL_SPECIFIC_SEARCHES, homePlanningContext.homeGoalId)
        .subscribe { retirementPlan: RetirementPlan ->
          homePlanningContext = HomePlanningContext.with()
            .homeGoalId(homePlanningContext.homeGoalId)
            .retirementPlan(retirementPlan)
            .build()
          // Reads the section's bound view, so the plan must arrive while the view is still bound
          // or this throws.
          setUpPhotoCarousel(viewBinding!!)
        }.autoDispose(autoDisposer)
    }
  }

  fun setUpPhotoCarousel(binding: PathAssumptionsHomeCarouselSectionBinding) {
    // The edit icon is usable only once an affordability range exists, so the first draw in onShow
    // may disable it until the reload finishes.
    if (homePlanningContext.homeProjectionData.projectedHomeAffordabilityRange != null) {
      enablePlaceEditIcon(binding)
    } else {
      disablePlaceEditIcon(binding)
    }
    // Only REGION targets set the location and load photos; for any other target type this method
    // changes only the edit icon. A region target must carry non-null display and search
    // addresses.
    if (homePlanningContext.planningHomeGoal.homeGoalTarget!!.targetType == HomeGoalTargetType.REGION) {
      val displayAddress = homePlanningContext.planningHomeGoal.homeGoalTarget!!.displayAddress!!
      setHomeLocation(binding, displayAddress)
      placesApiClient.getValidPhotoMetadatasForRegion(
        homePlanningContext.planningHomeGoal.homeGoalTarget!!.searchAddress!!,
      )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { photosMetadata: List<PhotoMetadata> ->
            setUpHomePhotoCarousel(
              homePlanningContext.planningHomeGoal.homeGoalTarget!!.displayAddress!!,
              photosMetadata,
            )
          },
          { throwable: Throwable ->
            toaster.showShortInfoToast(R.string.path_places_photo_fetch_error)
            // On failure the location text stays shown without photos, and the user sees a short
            // toast.
            errorReporter.reportSoftError(
              throwable,
              "AssumptionsHomeCarouselSection::getPhotoListFromRegion",
            )
          },
        ).autoDispose(autoDisposer)
    }
  }

  override fun attachToExpandableContainerManager(expandableContainerManager: ExpandableContainerManager) {
  }

  override fun attachToParallaxScrollView(parallaxScrollView: ParallaxScrollView) {
    // Requires the view to be bound when the scroll view is attached.
    viewBinding!!.homePhotoCarouselView.setParallaxScrollingOnParent(parallaxScrollView)
  }

  override fun expandSection() {
  }

  fun goToHomeSearchScreen() {
    goToHomeSearch(homePlanningContext)
  }

  fun setHomeLocation(binding: PathAssumptionsHomeCarouselSectionBinding, homeLocation: String) {
    // The carousel is made visible only here; setUpHomePhotoCarousel relies on this having run
    // first, which setUpPhotoCarousel does before fetching.
    binding.homePhotoCarouselView.visibility = View.VISIBLE
    binding.homePhotoCarouselView.setHomeLocation(homeLocation)
    binding.homePhotoCarouselView.setHomePlaceEditIcon { this.goToHomeSearchScreen() }
  }

  fun setUpHomePhotoCarousel(homeLocation: String, attributedPhotos: List<PhotoMetadata>) {
    // Takes the section's binding instead of a parameter, so it must not run after the view is
    // unbound.
    val binding = viewBinding!!
    binding.homePhotoCarouselView.setHomeLocation(homeLocation)
    binding.homePhotoCarouselView.setHomePlaceEditIcon { this.goToHomeSearchScreen() }
    binding.homePhotoCarouselView.setHomePhotoCarousel(attributedPhotos)
  }

  fun disablePlaceEditIcon(binding: PathAssumptionsHomeCarouselSectionBinding) {
    binding.homePhotoCarouselView.disablePlaceEditIcon()
  }

  fun enablePlaceEditIcon(binding: PathAssumptionsHomeCarouselSectionBinding) {
    binding.homePhotoCarouselView.enablePlaceEditIcon()
  }
}
