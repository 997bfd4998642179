/*
 * Shows the finances and household rows of the assumptions step and lets the user edit some of
 * them. onShow sets the header texts, draws rows from the plan it was given, and subscribes to the
 * repository so each successful plan replaces retirementPlan and redraws. Each editable row opens
 * a dialog whose result goes to pathRepository together with the current plan's settings, then
 * publishFieldUpdated reports which field changed. Rows without an edit action are read-only.
 */
package com.tortarix.path.ui.assumptions

import android.content.Context
import android.view.View
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.model.DelayedResult
import com.tortarix.model.FilingStatus
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.MaritalStatus
import com.tortarix.model.utils.FilingStatusUtil
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathAssumptionsSectionBinding
import com.tortarix.rx.autoDispose
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.views.Dialogs
import com.tortarix.views.EditDialogs
import com.tortarix.views.EditMoneyDialog
import com.tortarix.views.EditStringDialog
import com.tortarix.views.LabelValueRowView
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Limits the credit score entry to three digits, so at most 999.
 */
private const val CREDIT_SCORE_MAX_LENGTH = 3

/**
 * The user's (and a spouse's) income, credit score, tax filing status and household, each row
 * editable where the plan can be updated.
 */
class AssumptionsFinancesAndHouseholdSection(
  var retirementPlan: RetirementPlan,
  screenNameForMetrics: String,
  private val goToIncomeGrowthMethodology: () -> Unit
) : BaseAssumptionsStep<PathAssumptionsSectionBinding>(
  PathAssumptionsSectionBinding::inflate,
  AssumptionsSectionType.FINANCES_AND_HOUSEHOLD,
  screenNameForMetrics
) {

  /**
   * Set in onCreate; onShow and the dialogs read these, so onCreate must run first.
   */
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var clock: Clock
  @Inject lateinit var markupText: MarkupText

  /**
   * dialogComponent hosts the edit dialogs and autoDisposer holds the plan subscription, both
   * attached to this section's lifecycle.
   */
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun onCreate(context: Context) {
    // If no injector is available the fields stay unset and the first use of one throws.
    PathComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: PathAssumptionsSectionBinding) {
    expandableContainer.setTitle(context.getString(R.string.path_retirement_investor_profile_my_finances_and_household))
    expandableContainer.setDescription(
      context.getString(R.string.path_retirement_investor_profile_my_finances_and_household_description)
    )
    // Only Success results redraw; other results keep the rows as they are. The subscription ends
    // through autoDisposer.
    pathRepository.retirementPlanObservable.subscribe {
      if (it is DelayedResult.Success) {
        retirementPlan = it.item
        setRows(context, createViewModel(retirementPlan))
      }
    }.autoDispose(autoDisposer)
    // Draws at once from the plan passed in, without waiting for the repository to emit.
    setRows(context, createViewModel(retirementPlan))
  }

  /**
   * Flattens the plan into display values; a missing credit score becomes 0, and the presence of a
   * spouse, not a stored field, decides the marital status. incomeGrowthPercentile must be set, as
   * the non-null assertion throws otherwise.
   */
  private fun createViewModel(plan: RetirementPlan): AssumptionsFinancesAndHouseholdViewModel {
    val settings = plan.retirementSettings
    return AssumptionsFinancesAndHouseholdViewModel(
      clientIncome = settings.primary.pretaxAnnualIncome,
      incomeGrowth = settings.primary.incomeGrowthPercentile!!,
      retirementAccountContributionSummary = plan.retirementAccountContribution,
      creditScore = settings.primary.creditScore ?: 0,
      clientBirthday = settings.primary.birthDate,
      taxFilingStatus = settings.primary.filingStatus,
      maritalStatus = if (settings.secondary == null) MaritalStatus.SINGLE else MaritalStatus.MARRIED,
      spouseFirstName = settings.secondary?.firstName,
      spouseBirthday = settings.secondary?.birthDate,
      spouseIncome = settings.secondary?.pretaxAnnualIncome,
      clientGender = settings.primary.gender,
      spouseGender = settings.secondary?.gender,
    )
  }

  private fun setRows(context: Context, viewModel: AssumptionsFinancesAndHouseholdViewModel) {
    // Text used wherever a value is missing.
    val unknown = context.getString(com.tortarix.ui.toolkit.R.string.ui_toolkit_unknown_value_placeholder)
    // Income growth shows the enum name in lower case with spaces, so A_B reads as a b; the
    // contributions total uses preview, then projected, then zero, and like the birthday row it is
    // read-only. A credit score of 0 shows the no-score text instead of a number.
    val rows = mutableListOf<View>(
      row(context, R.string.path_retirement_investor_profile_current_income,
        viewModel.clientIncome?.let { moneyFormatter.money(it) } ?: unknown) { editIncome(viewModel.clientIncome) },
      row(context, R.string.path_retirement_investor_profile_income_and_savings_growth,
        viewModel.incomeGrowth.name.lowercase().replace('_', ' ')) { goToIncomeGrowthMethodology() },
      row(context, R.string.path_retirement_investor_profile_current_monthly_contributions,
        moneyFormatter.money(viewModel.retirementAccountContributionSummary.totalCurrentSavings.preview
          ?: viewModel.retirementAccountContributionSummary.totalCurrentSavings.projected ?: BigDecimal.ZERO), null),
      row(context, R.string.path_retirement_investor_profile_credit_score,
        if (viewModel.creditScore > 0) viewModel.creditScore.toString()
        else context.getString(R.string.path_retirement_investor_profile_null_credit_score)) { editCreditScore(viewModel.creditScore) },
      row(context, R.string.path_retirement_investor_profile_birthday,
        viewModel.clientBirthday?.toString(DateFormat.BIRTHDAY_FORMATTER) ?: unknown, null),
      row(context, R.string.path_retirement_investor_profile_filing_status,
        viewModel.taxFilingStatus?.let { context.getString(FilingStatusUtil.getDisplayNameResourceId(it)) } ?: unknown
      ) { editFilingStatus(context) },
    )
    // Spouse rows appear only when a first name is known; a spouse without income still gets the
    // income row, showing the unknown placeholder.
    if (viewModel.spouseFirstName != null) {
      rows += row(context, R.string.path_retirement_investor_profile_spouse, viewModel.spouseFirstName) {
        editSpouseName(viewModel.spouseFirstName)
      }
      rows += row(context, R.string.path_time_off_update_spouse_income,
        viewModel.spouseIncome?.let { moneyFormatter.money(it) } ?: unknown) { editSpouseIncome(viewModel.spouseIncome) }
    }
    // Replaces every row, so each redraw rebuilds the whole list.
    expandableContainer.replaceViews(rows)
  }

  /**
   * Adds the edit icon and click handler only when onEdit is given.
   */
  private fun row(context: Context, label: Int, value: String, onEdit: (() -> Unit)?): View =
    LabelValueRowView(context).apply {
      setInformationLabel(context.getString(label))
      setInformationValue(value)
      if (onEdit != null) {
        enableEditIcon()
        setLabelRowOnClickListener { onEdit() }
      }
    }

  /**
   * The dialog starts from the value shown, but the update uses retirementPlan as it is when the
   * user confirms, which the subscription may have replaced meanwhile.
   */
  private fun editIncome(income: BigDecimal?) {
    dialogComponent.showDialog(
      EditMoneyDialog(
        titleRes = R.string.path_retirement_investor_profile_edit_current_income,
        initMoney = income,
        moneyValueListener = {
          pathRepository.updatePrimaryPreTaxAnnualIncome(it, retirementPlan.retirementSettings, ProjectionType.NO_SEARCHES)
          publishFieldUpdated("PrimaryPreTaxAnnualIncome")
        }
      )
    )
  }

  private fun editCreditScore(creditScore: Int) {
    dialogComponent.showDialog {
      EditDialogs.createWholeNumberEditDialog(
        it,
        R.string.path_retirement_investor_profile_edit_credit_score,
        0,
        creditScore,
        CREDIT_SCORE_MAX_LENGTH
      ) { value ->
        if (value != null) {
          // A null value from the dialog changes nothing; otherwise the entry goes to the
          // repository as an Int.
          pathRepository.updateCreditScore(value.toInt(), retirementPlan.retirementSettings)
          publishFieldUpdated("CreditScore")
        }
      }
    }
  }

  private fun editFilingStatus(context: Context) {
    // ENUM_DEFAULT_VALUE is left out of the choices; the same filtered list maps the tapped index
    // back, so index 0 is the first remaining status.
    val statuses = FilingStatus.values().filter { it != FilingStatus.ENUM_DEFAULT_VALUE }
    dialogComponent.showDialog {
      Dialogs.cancellableDialogWith(it)
        .setTitle(R.string.path_retirement_investor_profile_edit_filing_status)
        .setItems(statuses.map { status -> context.getString(FilingStatusUtil.getDisplayNameResourceId(status)) }
          .toTypedArray()) { _, which ->
          pathRepository.updateFilingStatus(statuses[which], retirementPlan.retirementSettings)
          publishFieldUpdated("FilingStatus")
        }
        .create()
    }
  }

  private fun editSpouseName(name: String) {
    dialogComponent.showDialog(
      EditStringDialog(
        titleRes = R.string.path_retirement_investor_profile_edit_spouse_name,
        initString = name,
        stringValueListener = {
          if (it.isBlank()) {
            // A blank name, such as only spaces, is refused with a toast and nothing is saved.
            toaster.showShortErrorToast(R.string.path_retirement_investor_profile_invalid_spouse_name)
          } else {
            pathRepository.updateSpouseFirstName(it, retirementPlan.retirementSettings)
            publishFieldUpdated("SpouseFirstName")
          }
        }
      )
    )
  }

  private fun editSpouseIncome(income: BigDecimal?) {
    // Works like editIncome, but the update takes no projection type.
    dialogComponent.showDialog(
      EditMoneyDialog(
        titleRes = R.string.path_time_off_update_spouse_income,
        initMoney = income,
        moneyValueListener = {
          pathRepository.updateSpouseIncome(it, retirementPlan.retirementSettings)
          publishFieldUpdated("SpouseIncome")
        }
      )
    )
  }
}
