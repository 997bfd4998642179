/*
 * Inflates the goal-selection layout into a FrameLayout and registers each goal's expandable card
 * with an injected manager. It then forwards taps on the five goal buttons to the matching
 * SignUpIntentScreen method. The init order matters: inflating first lets the bound views be found
 * by id, and injecting before the manager calls gives the lateinit field a value.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.views.ExpandableCardView
import com.tortarix.views.ExpandableContainerManager
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class SignUpIntentView(context: Context, val screen: SignUpIntentScreen) :
    FrameLayout(context) {

  /**
   * Set only by the injector call in init. Reading it before injection has run throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var expandableContainerManager: ExpandableContainerManager

  /**
   * Each card and button is looked up by its id in the signup_intent layout that init inflates.
   */
  var travelIntentCard: ExpandableCardView by bindView(R.id.travelIntentCard)
  var homeIntentCard: ExpandableCardView by bindView(R.id.homeIntentCard)
  var collegeIntentCard: ExpandableCardView by bindView(R.id.collegeIntentCard)
  var retirementIntentCard: ExpandableCardView by bindView(R.id.retirementIntentCard)
  var unsureIntentCard: ExpandableCardView by bindView(R.id.unsureIntentCard)
  var retirementButton: FrameLayout by bindView(R.id.retirementButton)
  var homeButton: FrameLayout by bindView(R.id.homeButton)
  var collegeButton: FrameLayout by bindView(R.id.collegeButton)
  var travelButton: FrameLayout by bindView(R.id.travelButton)
  var unsureButton: FrameLayout by bindView(R.id.unsureButton)

  init {
    inflate(context, R.layout.signup_intent, this)
    // The safe call skips injection when injector() returns null. The manager then stays
    // uninitialized, and the registration calls below throw.
    SignUpComponentProvider.injector()?.inject(this)

    // All five cards are registered with the same false argument, one after another.
    expandableContainerManager.addExpandableContainerToManager(retirementIntentCard, false)
    expandableContainerManager.addExpandableContainerToManager(homeIntentCard, false)
    expandableContainerManager.addExpandableContainerToManager(collegeIntentCard, false)
    expandableContainerManager.addExpandableContainerToManager(travelIntentCard, false)
    expandableContainerManager.addExpandableContainerToManager(unsureIntentCard, false)

    // Each listener goes through the view's own select method rather than straight to the screen.
    retirementButton.setOnClickListener { selectRetirement() }
    homeButton.setOnClickListener { selectHome() }
    collegeButton.setOnClickListener { selectCollege() }
    travelButton.setOnClickListener { selectTravel() }
    unsureButton.setOnClickListener { selectUnsure() }
  }

  /**
   * These thin wrappers only delegate to the screen. Any logging and submission happens in
   * SignUpIntentScreen.
   */
  fun selectRetirement() {
    screen.selectRetirement()
  }

  fun selectHome() {
    screen.selectHome()
  }

  fun selectCollege() {
    screen.selectCollege()
  }

  fun selectTravel() {
    screen.selectTravel()
  }

  fun selectUnsure() {
    screen.selectUnsure()
  }
}
