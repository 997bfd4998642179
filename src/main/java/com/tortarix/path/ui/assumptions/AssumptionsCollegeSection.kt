package com.tortarix.path.ui.assumptions

import android.content.Context
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.model.DelayedResult
import com.tortarix.model.RetirementPlan
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathAssumptionsSectionBinding
import com.tortarix.path.ui.collegerefresh.numYearsInCollege
import com.tortarix.rx.autoDispose
import com.tortarix.text.getText
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.views.BottomSheet
import com.tortarix.views.LabelValueRowView
import com.tortarix.path.ui.collegerefresh.CollegeDetailsOverviewView
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * Shows the college-goal assumptions as three rows and rebuilds them whenever the retirement plan
 * emits a successful result; collegeContext is replaced on each success, so editCollege passes on
 * the latest plan data.
 */
class AssumptionsCollegeSection(
    var collegeContext: CollegeContext,
    screenNameForMetrics: String,
    private val goToEditCollege: (CollegeContext) -> Unit
) : BaseAssumptionsStep<PathAssumptionsSectionBinding>(
    PathAssumptionsSectionBinding::inflate,
    AssumptionsSectionType.COLLEGE,
    screenNameForMetrics
) {

    @Inject
    lateinit var linkLauncher: LinkLauncher

    @Inject
    lateinit var markupText: MarkupText

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    /**
     * Tied to the lifecycle so dialogs opened from the rows are managed with it; both cost rows
     * show their bottom sheets through this one component.
     */
    private val dialogComponent by attachFieldToLifecycle(DialogComponent())
    /**
     * Holds the retirement plan subscription made in onShow, so it is disposed with the lifecycle
     * rather than by hand.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    /**
     * Only valid while the view is bound, since viewBinding is force-unwrapped; rows must
     * therefore be built after the binding exists.
     */
    private val context
        get() = viewBinding!!.root.context

    override fun onCreate(context: Context) {
        // Fills the lateinit fields; if the injector is null they stay unset, and the first use of
        // moneyFormatter, markupText or linkLauncher throws.
        PathComponentProvider.injector()?.inject(this)
    }

    override fun onShow(context: Context, binding: PathAssumptionsSectionBinding) {
        expandableContainer.setTitle(context.getString(R.string.path_assumptions_college_section_title))
        expandableContainer.setDescription(context.getString(R.string.path_assumptions_college_section_subtitle))

        // Each emission is handled on arrival, so a later plan replaces the rows built from an
        // earlier one.
        pathRepository.retirementPlanObservable.subscribe { handleRetirementPlanResponse(it) }
            .autoDispose(autoDisposer)
    }

    /**
     * Loading and Error change nothing, so whatever rows were last built stay visible.
     */
    internal fun handleRetirementPlanResponse(response: DelayedResult<RetirementPlan>) = when (response) {
        is DelayedResult.Success<*> -> {
            // Replaces the stored context with one built from the new plan before checking for a
            // goal, so editCollege sees this plan even when no rows are rebuilt.
            collegeContext = collegeContext.copy(response.item as RetirementPlan)
            // Without a college goal the rows are left as they were; createViewModel also relies
            // on this check for its non-null fields.
            if (collegeContext.hasCollegeGoal) {
                setAssumptionsCollegeViewModel(createViewModel(collegeContext))
            }
            // Gives this branch a Unit value to match the other branches of the when expression.
            Unit
        }
        is DelayedResult.Loading<*>,
        is DelayedResult.Error<*> -> Unit
    }

    /**
     * Assumes the college name and start year are non-null, or the force-unwraps throw.
     */
    private fun createViewModel(collegeContext: CollegeContext): AssumptionsCollegeSectionViewModel {
        val numYearsInCollege = collegeContext.collegeData.collegeType.numYearsInCollege
        // endYear is startYear plus the years in college, e.g. 2030 + 4 = 2034. The per-year aid
        // is the total grants split evenly across the years and kept at the grants' scale with
        // half-even rounding, e.g. 1000.05 / 4 = 250.0125 → 250.01. The division throws if
        // numYearsInCollege is zero.
        return AssumptionsCollegeSectionViewModel(
            targetSchoolName = collegeContext.collegeData.name!!,
            projectedTotalCost = collegeContext.collegeProjectionData.totalCost,
            projectedFinancialAid = collegeContext.collegeProjectionData.projectedGrants,
            collegeData = collegeContext.collegeData,
            startYear = collegeContext.collegeGoal.collegeStartYear!!,
            endYear = collegeContext.collegeGoal.collegeStartYear!! + numYearsInCollege,
            numYearsInCollege = numYearsInCollege,
            projectedFinancialAidPerYear = collegeContext.collegeProjectionData.projectedGrants
                .divide(BigDecimal(numYearsInCollege), RoundingMode.HALF_EVEN)
        )
    }

    /**
     * Logs the metric before navigating, and hands over the current collegeContext rather than the
     * one the section was created with.
     */
    fun editCollege() {
        opsMetricsPublisher.publishEvent(this, "ChangeCollege")
        goToEditCollege(collegeContext)
    }

    fun setAssumptionsCollegeViewModel(viewModel: AssumptionsCollegeSectionViewModel) {
        // Replaces all rows at once, in this order: school, total cost, financial aid.
        expandableContainer.replaceViews(
            listOf(
                createTargetSchoolRow(viewModel.targetSchoolName),
                createProjectedTotalCostRow(viewModel),
                createProjectedFinancialAidRow(viewModel)
            )
        )
    }

    private fun createTargetSchoolRow(targetSchoolName: String) =
        LabelValueRowView(context).apply {
            enableEditIcon()
            setInformationLabel(context.getString(R.string.path_retirement_investor_profile_school_name))
            setInformationValue(targetSchoolName)
            // Tapping the school row opens the college editor instead of a dialog.
            setLabelRowOnClickListener { editCollege() }
        }

    private fun createProjectedTotalCostRow(viewModel: AssumptionsCollegeSectionViewModel) =
        LabelValueRowView(context).apply {
            enableQuestionIcon()
            setInformationLabel(context.getString(R.string.path_assumptions_projected_total_cost_label))
            setInformationValue(moneyFormatter.money(viewModel.projectedTotalCost))
            setLabelRowOnClickListener {
                // The sheet's body is a breakdown view built from the college data over startYear
                // to endYear.
                dialogComponent.showDialog(
                    BottomSheet.with()
                        .title(R.string.path_assumptions_projected_total_cost_label)
                        .customViewBelowDescription {
                            CollegeDetailsOverviewView(context).also {
                                it.setCollegeBreakdownData(
                                    viewModel.collegeData,
                                    viewModel.startYear,
                                    viewModel.endYear
                                )
                            }
                        }
                        .build()
                )
            }
        }

    private fun createProjectedFinancialAidRow(viewModel: AssumptionsCollegeSectionViewModel) =
        LabelValueRowView(context).apply {
            enableQuestionIcon()
            setInformationLabel(context.getString(R.string.path_assumptions_projected_financial_aid_label))
            setInformationValue(moneyFormatter.money(viewModel.projectedFinancialAid))
            // Picked once, when the row is built. A strictly positive aid amount uses the detailed
            // text with total, per-year amount, years, school and start year; zero or a negative
            // amount uses the not-eligible text, which only names the school.
            val financialAidDescription: CharSequence =
                if (viewModel.projectedFinancialAid.isStrictlyPositive()) {
                    context.getText(
                        R.string.path_assumptions_projected_financial_aid_description,
                        moneyFormatter.money(viewModel.projectedFinancialAid),
                        moneyFormatter.money(viewModel.projectedFinancialAidPerYear),
                        viewModel.numYearsInCollege,
                        viewModel.targetSchoolName,
                        viewModel.startYear
                    )
                } else {
                    context.getText(
                        R.string.path_assumptions_projected_financial_aid_description_not_eligible,
                        viewModel.targetSchoolName
                    )
                }
            setLabelRowOnClickListener {
                dialogComponent.showDialog(
                    BottomSheet.with()
                        .title(R.string.path_assumptions_projected_financial_aid_label)
                        .description(
                            markupText.parse(financialAidDescription)
                                .onClick("methodologyLink") {
                                    linkLauncher.launchLink("https://www.finance-app.example/path/disclosures#financial-aid")
                                }
                                .toSpannableString()
                        )
                        .build()
                )
            }
        }
}
