/*
 * Hosts the five event cards and a loading overlay, and forwards each card tap to the owning
 * CreatePathEventStep. The step drives it: showLoading and hideLoading bracket a plan fetch, and
 * setCreatePathEventCards is called once a plan is available. Each setup method fills a card's
 * content and then attaches the click listener that calls the matching step method.
 */
package com.tortarix.path.ui.pathevent

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class CreatePathEventView(
  context: Context,
  private val step: CreatePathEventStep
) : FrameLayout(context) {
  @Inject
  lateinit var animator: JavaBlend

  var travelPlanningCard by bindView<PathEventCreateView>(R.id.travelPlanningCard)
  var homePlanningCard by bindView<PathEventCreateView>(R.id.homePlanningCard)
  var collegePlanningCard by bindView<PathEventCreateView>(R.id.collegePlanningCard)
  var windfallCard by bindView<PathEventCreateView>(R.id.windfallCard)
  var futureExpenseCard by bindView<PathEventCreateView>(R.id.futureExpenseCard)
  var loadingLayout by bindView<LoadingLayout>(R.id.loadingLayout)

  init {
    // Inflating the layout into this FrameLayout first puts the cards and loading layout under
    // their ids, which every later member reads.
    FrameLayout.inflate(context, R.layout.path_create_path_event, this)
    PathComponentProvider.injector()?.inject(this)
  }

  /**
   * Cards get click listeners only here, so before this call a tap on a card does nothing.
   */
  fun setCreatePathEventCards() {
    setupTravelPlanning()
    setupHomePlanning()
    setupCollege()
    setupWindfall()
    setupFutureExpense()
  }

  fun setupWindfall() {
    windfallCard.setWindfall()
    windfallCard.setOnClickListener {
      step.createNewWindfall()
    }
  }

  fun setupHomePlanning() {
    homePlanningCard.setHomePlanning()
    homePlanningCard.setOnClickListener {
      step.createNewHomePlanningGoal()
    }
  }

  fun setupCollege() {
    collegePlanningCard.setCollege()
    collegePlanningCard.setOnClickListener {
      step.createNewCollegePlanningGoal()
    }
  }

  fun setupTravelPlanning() {
    travelPlanningCard.setTravel()
    travelPlanningCard.setOnClickListener {
      step.createNewTravelPlanningGoal()
    }
  }

  fun setupFutureExpense() {
    futureExpenseCard.setFutureExpense()
    futureExpenseCard.setOnClickListener {
      step.createNewFutureExpense()
    }
  }

  fun showLoading() {
    // Blocking touches while loading keeps cards from being tapped while the plan is still being
    // fetched.
    loadingLayout.disableTouchEventsAndShowOpaqueLoading()
  }

  fun hideLoading() {
    // Restores touch handling once the cards have been set up.
    loadingLayout.enableTouchEventsAndHideLoading()
  }
}
