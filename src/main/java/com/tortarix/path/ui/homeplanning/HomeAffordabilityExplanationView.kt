/*
 * Fills a home-affordability explanation panel from a HomePlanningContext. It inflates its layout
 * once, at construction. setHomePlanningContext then fills three sections in order: mortgage
 * qualification, impact on retirement goals, and projected foreclosure, each read from the
 * projection's HomeAffordabilityData. Text flagged as an impact is coloured with the data's
 * affordabilityType colour attribute; unaffected text uses the comfortable affordability
 * attribute. The two bound helpers choose which stored percentage to quote, based on the mortgage
 * affordability type, and format it with the injected moneyFormatter.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.model.HomeAffordabilityData
import com.tortarix.model.HomeProjectionData
import com.tortarix.model.HomeRetirementImpactType
import com.tortarix.model.MortgageAffordabilityType
import com.tortarix.model.path.getColorAttr
import com.tortarix.model.path.getGoBrokeAge
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import com.tortarix.views.ImpactDescriptionView
import com.tortarix.views.bindView
import javax.inject.Inject

open class HomeAffordabilityExplanationView(context: Context) : LinearLayout(context) {

  /**
   * Set by the path injector only outside edit mode; reading it before injection throws
   * UninitializedPropertyAccessException, so the qualification section and both bound helpers need
   * a fully injected view.
   */
  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  /**
   * These views are looked up by id in the layout inflated in init, so they are usable only after
   * that inflation.
   */
  var affordabilityRatingsLink: TextView by bindView(R.id.affordabilityRatingsLink)
  var mortgageQualificationHeader: TextView by bindView(R.id.mortgageQualificationHeader)
  var debtToIncomeExplanation: ImpactDescriptionView by bindView(R.id.debtToIncomeExplanation)
  var downPaymentExplanation: ImpactDescriptionView by bindView(R.id.downPaymentExplanation)
  var impactOnGoalsHeader: TextView by bindView(R.id.impactOnGoalsHeader)
  var impactOnGoalsExplanation: ImpactDescriptionView by bindView(R.id.impactOnGoalsExplanation)
  var mortgageForeclosureHeader: TextView by bindView(R.id.mortgageForeclosureHeader)
  var mortgageForeclosureExplanation: ImpactDescriptionView by bindView(R.id.mortgageForeclosureExplanation)

  init {
    // Layout previews run in edit mode, where the injector is skipped and moneyFormatter stays
    // uninitialized.
    if (!isInEditMode) {
      PathComponentProvider.injector()?.inject(this)
    }
    // Inflates with this view as the parent, so the layout's children become children of this
    // LinearLayout.
    LinearLayout.inflate(context, R.layout.path_home_affordability_explanation, this)
  }

  /**
   * Each call rewrites the three sections from the same affordability data; the retirement section
   * also needs the go-broke age computed from the context's retirement plan.
   */
  open fun setHomePlanningContext(homePlanningContext: HomePlanningContext) {
    setMortgageQualificationSection(
      homePlanningContext.homeProjectionData.homeAffordabilityData,
      homePlanningContext.homeProjectionData
    )
    setImpactOnRetirementSection(
      homePlanningContext.homeProjectionData.homeAffordabilityData,
      homePlanningContext.retirementPlan.getGoBrokeAge()
    )
    setMortgageForeclosureSection(homePlanningContext.homeProjectionData.homeAffordabilityData)
  }

  /**
   * Each call replaces the click listener, so only the most recent callback runs when the link is
   * tapped.
   */
  open fun setGoToAffordabilityRatings(goToAffordabilityRatings: () -> Unit) {
    affordabilityRatingsLink.setOnClickListener { goToAffordabilityRatings() }
  }

  open fun setMortgageQualificationSection(
    homeAffordabilityData: HomeAffordabilityData,
    homeProjectionData: HomeProjectionData
  ) {
    mortgageQualificationHeader.visibility = View.VISIBLE
    // LOW and MEDIUM share one header; ENUM_DEFAULT_VALUE falls back to the models module's
    // update-your-app string, keeping the when exhaustive over the enum.
    mortgageQualificationHeader.setText(
      when (homeAffordabilityData.mortgageAffordabilityType) {
        MortgageAffordabilityType.MORTGAGE_AFFORDABILITY_HIGH -> {
          R.string.path_home_affordability_explanation_mortgage_affordability_high
        }
        MortgageAffordabilityType.MORTGAGE_AFFORDABILITY_LOW,
        MortgageAffordabilityType.MORTGAGE_AFFORDABILITY_MEDIUM -> {
          R.string.path_home_affordability_explanation_mortgage_affordability_medium_low
        }
        MortgageAffordabilityType.MORTGAGE_AFFORDABILITY_SLIM_TO_NONE -> {
          R.string.path_home_affordability_explanation_mortgage_affordability_none
        }
        MortgageAffordabilityType.ENUM_DEFAULT_VALUE -> com.tortarix.models.R.string.models_update_your_app
      }
    )

    // If either impact flag is set, the DTI line is written only when dtiImpact is true. If
    // neither is set, the DTI line shows the both-false message in the comfortable colour. For
    // example, dtiImpact false and projectedDownPaymentImpact true leaves the DTI line untouched
    // here.
    if (homeAffordabilityData.dtiImpact || homeAffordabilityData.projectedDownPaymentImpact) {
      if (homeAffordabilityData.dtiImpact) {
        debtToIncomeExplanation.visibility = View.VISIBLE
        // The ratio and the bound are both formatted with percentNoDecimal; the bound comes from
        // getDebtToIncomeBound, so it depends on the mortgage affordability type.
        debtToIncomeExplanation.setText(context.getString(
          R.string.path_home_affordability_explanation_dti_impact_true,
          moneyFormatter.percentNoDecimal(homeProjectionData.debtToIncomeRatio),
          getDebtToIncomeBound(homeAffordabilityData)
        ))
        debtToIncomeExplanation.setColor(homeAffordabilityData.affordabilityType.getColorAttr())
      }
    } else {
      debtToIncomeExplanation.visibility = View.VISIBLE
      debtToIncomeExplanation.setText(context.getString(
        R.string.path_home_affordability_explanation_dti_impact_false_and_dp_impact_false,
        moneyFormatter.percentNoDecimal(homeProjectionData.debtToIncomeRatio),
        getDebtToIncomeBound(homeAffordabilityData)
      ))
      debtToIncomeExplanation.setColor(com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityComfortable)
    }

    // The down-payment line is shown in every case; the flag only chooses the message and whether
    // the impact colour or the comfortable colour is used.
    if (homeAffordabilityData.projectedDownPaymentImpact) {
      downPaymentExplanation.visibility = View.VISIBLE
      downPaymentExplanation.setText(context.getString(
        R.string.path_home_affordability_explanation_dp_impact_true,
        moneyFormatter.percentNoDecimal(homeProjectionData.projectedDownPaymentRatio),
        getDownPaymentBound(homeAffordabilityData)
      ))
      downPaymentExplanation.setColor(homeAffordabilityData.affordabilityType.getColorAttr())
    } else {
      downPaymentExplanation.visibility = View.VISIBLE
      downPaymentExplanation.setText(context.getString(
        R.string.path_home_affordability_explanation_dp_impact_false,
        moneyFormatter.percentNoDecimal(homeProjectionData.projectedDownPaymentRatio),
        getDownPaymentBound(homeAffordabilityData)
      ))
      downPaymentExplanation.setColor(com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityComfortable)
    }

    // Runs after the down-payment block, so when both creditScoreImpact and
    // projectedDownPaymentImpact are true it replaces that text with the credit-score threshold
    // message. Moving it earlier would let the down-payment text win.
    if (homeAffordabilityData.creditScoreImpact) {
      if (homeAffordabilityData.projectedDownPaymentImpact) {
        downPaymentExplanation.visibility = View.VISIBLE
        downPaymentExplanation.setText(context.getString(
          R.string.path_home_affordability_explanation_mortgage_credit_score_explanation,
          homeAffordabilityData.creditScoreThresholdValue,
          getDownPaymentBound(homeAffordabilityData)
        ))
        downPaymentExplanation.setColor(homeAffordabilityData.affordabilityType.getColorAttr())
      }
    }
  }

  /**
   * goBrokeAge is needed only for HIGH and MEDIUM impact, where the !! throws if it is null; NONE
   * and ENUM_DEFAULT_VALUE ignore it.
   */
  open fun setImpactOnRetirementSection(
    homeAffordabilityData: HomeAffordabilityData,
    goBrokeAge: Int?
  ) {
    when (homeAffordabilityData.homeRetirementImpactType) {
      HomeRetirementImpactType.HOME_RETIREMENT_IMPACT_HIGH,
      HomeRetirementImpactType.HOME_RETIREMENT_IMPACT_MEDIUM -> {
        impactOnGoalsHeader.visibility = View.VISIBLE
        impactOnGoalsHeader.setText(
          R.string.path_home_affordability_explanation_retirement_impact_medium_high_header
        )

        impactOnGoalsExplanation.visibility = View.VISIBLE
        impactOnGoalsExplanation.setText(context.getString(
          R.string.path_home_affordability_explanation_retirement_impact_medium_high_explanation,
          goBrokeAge!!
        ))
        impactOnGoalsExplanation.setColor(homeAffordabilityData.affordabilityType.getColorAttr())
      }
      HomeRetirementImpactType.HOME_RETIREMENT_IMPACT_NONE -> {
        impactOnGoalsHeader.visibility = View.VISIBLE
        impactOnGoalsHeader.setText(R.string.path_home_affordability_explanation_retirement_impact_none_header)

        impactOnGoalsExplanation.visibility = View.VISIBLE
        impactOnGoalsExplanation.setText(context.getString(
          R.string.path_home_affordability_explanation_retirement_impact_none_explanation
        ))
        impactOnGoalsExplanation.setColor(com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityComfortable)
      }
      // Only the header text and the explanation's colour are set here; the explanation's text and
      // visibility are left as they were.
      HomeRetirementImpactType.ENUM_DEFAULT_VALUE -> {
        impactOnGoalsHeader.visibility = View.VISIBLE
        impactOnGoalsHeader.setText(com.tortarix.models.R.string.models_update_your_app)
        impactOnGoalsExplanation.setColor(homeAffordabilityData.affordabilityType.getColorAttr())
      }
    }
  }

  /**
   * mortgageForeclosureProjected is nullable and must be non-null here because of the !!; when it
   * is false, neither foreclosure view is changed.
   */
  open fun setMortgageForeclosureSection(homeAffordabilityData: HomeAffordabilityData) {
    if (homeAffordabilityData.mortgageForeclosureProjected!!) {
      mortgageForeclosureHeader.visibility = View.VISIBLE
      mortgageForeclosureHeader.setText(
        R.string.path_home_affordability_explanation_mortgage_foreclosure_projected_header
      )

      mortgageForeclosureExplanation.visibility = View.VISIBLE
      mortgageForeclosureExplanation.setText(context.getString(
        R.string.path_home_affordability_explanation_mortgage_foreclosure_projected_explanation
      ))
      mortgageForeclosureExplanation.setColor(homeAffordabilityData.affordabilityType.getColorAttr())
    }
  }

  /**
   * For SLIM_TO_NONE the lower down-payment value is quoted, otherwise the upper one. For example,
   * MEDIUM quotes downPaymentUpperValue, and that value must be non-null or the !! throws.
   */
  open fun getDownPaymentBound(homeAffordabilityData: HomeAffordabilityData): String {
    return if (homeAffordabilityData.mortgageAffordabilityType == MortgageAffordabilityType.MORTGAGE_AFFORDABILITY_SLIM_TO_NONE) {
      moneyFormatter.percentNoDecimal(homeAffordabilityData.downPaymentLowerValue!!)
    } else {
      moneyFormatter.percentNoDecimal(homeAffordabilityData.downPaymentUpperValue!!)
    }
  }

  /**
   * Mirrors getDownPaymentBound with the bounds swapped: SLIM_TO_NONE quotes dtiUpperValue, and
   * every other type, including ENUM_DEFAULT_VALUE, quotes dtiLowerValue, which must then be
   * non-null.
   */
  open fun getDebtToIncomeBound(homeAffordabilityData: HomeAffordabilityData): String {
    return if (homeAffordabilityData.mortgageAffordabilityType == MortgageAffordabilityType.MORTGAGE_AFFORDABILITY_SLIM_TO_NONE) {
      moneyFormatter.percentNoDecimal(homeAffordabilityData.dtiUpperValue!!)
    } else {
      moneyFormatter.percentNoDecimal(homeAffordabilityData.dtiLowerValue!!)
    }
  }
}
