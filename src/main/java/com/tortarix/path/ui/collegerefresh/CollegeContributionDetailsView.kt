/*
 * Shows how a planned college contribution affects retirement, in a custom linear layout.
 * Construction inflates the layout and injects the text helpers. setCollegeContributionInfo then
 * fills a header amount, a retirement impact section and a number-of-kids section from a
 * CollegeContributionViewModel. That call uses the injected MarkupText and MoneyFormatter, so it
 * depends on the init block having run. The affordability type picks the retirement header, the
 * explanation text and the accent color of both sections. A separate callback can be attached to
 * the ratings link.
 */
package com.tortarix.path.ui.collegerefresh

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AffordabilityType
import com.tortarix.model.path.getColorAttr
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.views.ImpactDescriptionView
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class CollegeContributionDetailsView(context: Context) : LinearLayout(context) {

  /**
   * These views come from the layout inflated in init, so reading them depends on that inflation.
   */
  var contibutionValue: TextView by bindView(R.id.contibutionValue)
  var retirementAffectContainer: LinearLayout by bindView(R.id.retirementAffectContainer)
  var retirementHeader: TextView by bindView(R.id.retirementHeader)
  var retirementExplanation: ImpactDescriptionView by bindView(R.id.retirementExplanation)
  var numberOfKidsContainer: LinearLayout by bindView(R.id.numberOfKidsContainer)
  var numberOfKidsHeader: TextView by bindView(R.id.numberOfKidsHeader)
  var numberOfKidsExplanation: ImpactDescriptionView by bindView(R.id.numberOfKidsExplanation)
  var affordabilityRatingsLink: TextView by bindView(R.id.affordabilityRatingsLink)

  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var moneyFormatter: MoneyFormatter

  init {
    // Inflating into this view comes first so the bound child views exist before any setter runs.
    inflate(context, R.layout.path_college_contribution_info, this)

    // Uses the real component when one is available; otherwise it falls back to fakeInject.
    val injector = PathComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      fakeInject()
    }
  }

  /**
   * Each call replaces the link's previous click listener, and the lambda runs on every tap.
   */
  fun setGoToAffordabilityRatings(goToAffordabilityRatings: () -> Unit) {
    affordabilityRatingsLink.setOnClickListener {
      goToAffordabilityRatings()
    }
  }

  fun setCollegeContributionInfo(viewModel: CollegeContributionViewModel) {
    // The header embeds plannedToCoverAmount as formatted money; both sections below are then
    // filled and made visible.
    contibutionValue.text = resources.getString(R.string.path_college_contribution_header, moneyFormatter.money(viewModel.plannedToCoverAmount))
    setRetirementSection(viewModel)
    setNumberOfKidsSection(viewModel.affordabilityType)
  }

  private fun setRetirementSection(collegeContributionViewModel: CollegeContributionViewModel) {
    val affordabilityType = collegeContributionViewModel.affordabilityType
    retirementAffectContainer.visibility = View.VISIBLE
    retirementHeader.setText(getRetirementHeaderRes(affordabilityType))
    // The explanation string goes through markupText so its markup renders as spans.
    retirementExplanation.setText(markupText.parse(getRetirementExplanation(collegeContributionViewModel)).toSpannableString())
    retirementExplanation.setColor(affordabilityType.getColorAttr())
  }

  /**
   * Each affordability type maps to its own header string. ENUM_DEFAULT_VALUE maps to the models
   * module's update-your-app string instead.
   */
  @StringRes private fun getRetirementHeaderRes(affordabilityType: AffordabilityType) =
    when (affordabilityType) {
      AffordabilityType.COMFORTABLE -> R.string.path_college_contribution_retirement_description_comfortable
      AffordabilityType.MANAGEABLE -> R.string.path_college_contribution_retirement_description_manageable
      AffordabilityType.STRETCH -> R.string.path_college_contribution_retirement_description_stretch
      AffordabilityType.UNAFFORDABLE -> R.string.path_college_contribution_retirement_description_unaffordable
      AffordabilityType.ENUM_DEFAULT_VALUE -> com.tortarix.models.R.string.models_update_your_app
    }

  /**
   * COMFORTABLE fills in retirementAge and formatted spendingAtRetirement. UNAFFORDABLE and
   * ENUM_DEFAULT_VALUE use fixed strings without arguments.
   */
  private fun getRetirementExplanation(collegeContributionDetailsViewModel: CollegeContributionViewModel) =
    when (collegeContributionDetailsViewModel.affordabilityType) {
      AffordabilityType.COMFORTABLE -> context.getText(
          R.string.path_college_contribution_retirement_explanation_comfortable,
          collegeContributionDetailsViewModel.retirementAge,
          moneyFormatter.money(collegeContributionDetailsViewModel.spendingAtRetirement))
      // MANAGEABLE and STRETCH share one string that takes the years between going broke and life
      // expectancy. For example, a lifeExpectancy of 90 and a goBrokeAge of 84 pass 6.
      AffordabilityType.MANAGEABLE,
      AffordabilityType.STRETCH ->
        context.getText(
            R.string.path_college_contribution_retirement_explanation_manageable_stretch,
            collegeContributionDetailsViewModel.lifeExpectancy - collegeContributionDetailsViewModel.goBrokeAge!!)
      AffordabilityType.UNAFFORDABLE ->
        context.getText(R.string.path_college_contribution_retirement_explanation_unaffordable)
      AffordabilityType.ENUM_DEFAULT_VALUE -> context.getText(com.tortarix.models.R.string.models_update_your_app)
    }

  /**
   * Header and explanation text here are fixed; only the accent color depends on the affordability
   * type.
   */
  private fun setNumberOfKidsSection(affordabilityType: AffordabilityType) {
    numberOfKidsContainer.visibility = View.VISIBLE

    numberOfKidsHeader.text = resources.getString(R.string.path_college_contribution_number_of_kids_header)
    numberOfKidsExplanation.setText(resources.getString(R.string.path_college_contribution_number_of_kids_description))
    numberOfKidsExplanation.setColor(affordabilityType.getColorAttr())
  }
}
