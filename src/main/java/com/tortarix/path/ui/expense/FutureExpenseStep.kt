/*
 * Lets the user create or edit a future expense goal, working in one of two modes. With no facade,
 * name, date, amount and type are kept locally and the view model is rebuilt on each edit. Setting
 * an amount then calls createNewFutureExpense tagged FUTURE_EXPENSE_CREATE. With a facade, every
 * edit is sent straight to the repository. In onShow the step subscribes to the retirement plan
 * stream, requests the plan, and loads the icon carousel. A plan response tagged as a create
 * builds a facade, which moves the step into edit mode. createView must run before onShow, because
 * createView does the injection and sets the default date.
 */
package com.tortarix.path.ui.expense

import com.tortarix.model.path.expense.FutureExpenseFacade
import android.app.Activity
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DelayedResult
import com.tortarix.model.FutureExpenseType
import com.tortarix.model.ProjectionType
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementSettings
import com.tortarix.model.path.PathEventType
import com.tortarix.model.path.toFutureExpenseFacade
import com.tortarix.model.path.toYearMonth
import com.tortarix.path.PathComponent
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.ui.PathEventAffordabilityHandler
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.path.FutureExpenseRepository
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BottomSheet
import com.tortarix.views.DatePickerDialog
import com.tortarix.views.EditMoneyDialog
import com.tortarix.views.EditStringDialog
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.YearMonth

/**
 * False for a null facade; otherwise checks whether the facade's path-event view holds an event
 * for its own goalId.
 */
val FutureExpenseFacade?.doesGoalExist
  get() = this?.let { it.toPathEventFacade().hasPathEvent(it.goalId) } ?: false

private const val METRICS_CATEGORY = "path"
private const val METRICS_NAME = "future-expense-goal"

@Mockable
open class FutureExpenseStep(
  var futureExpenseFacade: FutureExpenseFacade?,
  val goToAssumptions: (FutureExpenseFacade) -> Unit,
  val goToRetirementGoal: (RetirementPlan) -> Unit,
  val goBackToDashboard: () -> Unit
) : LegacyStep<FutureExpenseView>() {

  /**
   * Set by the secondary constructor and overwritten by each successful plan response. It is read
   * only when the facade is null.
   */
  private var retirementSettings: RetirementSettings? = null

  @Inject
  lateinit var clock: Clock
  @Inject
  lateinit var errorReporter: ErrorReporter
  @Inject
  lateinit var futureExpenseRepository: FutureExpenseRepository
  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject
  lateinit var pathEventAffordabilityHandler: PathEventAffordabilityHandler
  @Inject
  lateinit var repository: Repository
  @Inject
  lateinit var themer: Themer
  @Inject
  lateinit var toaster: Toaster
  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  /**
   * Holds the date for an expense that is not yet created. createView sets it to six months ahead,
   * so date must not be read before createView.
   */
  lateinit var _date: YearMonth
  /**
   * Stays null until an icon is picked. It is only passed on to createNewFutureExpense and is not
   * shown in the view model.
   */
  var _futureExpenseType: FutureExpenseType? = null
  private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Entry point for a new expense: there is no facade, so the step starts in create mode with the
   * given settings.
   */
  constructor(
    retirementSettings: RetirementSettings,
    goToAssumptions: (FutureExpenseFacade) -> Unit,
    goToRetirementGoal: (RetirementPlan) -> Unit,
    goBackToDashboard: () -> Unit
  ) : this(null, goToAssumptions, goToRetirementGoal, goBackToDashboard) {
    this.retirementSettings = retirementSettings
  }

  /**
   * The facade's settings win once an expense exists. The stored settings are the fallback.
   */
  private val currentRetirementSettings: RetirementSettings?
    get() = futureExpenseFacade?.retirementSettings ?: retirementSettings

  /**
   * The single switch between create and edit mode; every property getter and setter below
   * branches on it.
   */
  private val hasExistingFutureExpense: Boolean
    get() = futureExpenseFacade != null

  override fun createView(context: Context): FutureExpenseView {
    // Injection must come first, because the next line reads clock.
    PathComponentProvider.injector()?.inject(this)
    val date = clock.now().plusMonths(6)
    // The result is truncated to a YearMonth. Example: a now in November gives a default of May of
    // the following year.
    this._date = date.toLocalDate().toYearMonth()
    return FutureExpenseView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        menuUpdate = { menu ->
          if (futureExpenseFacade != null) {
            val item = menu.findItem(com.tortarix.common.R.id.editHouseHold)
            item.isVisible = true
            item.setOnMenuItemClickListener {
              opsMetricsPublisher.publishEventWithPayload(
                "path",
                "future-expense-goal-assumptions",
                WebStandardPayload(
                  "toggle-link",
                  "tap"
                )
              )
              goToAssumptions(futureExpenseFacade!!)
              true
            }
          }
        }, theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE)
    )
    // An existing expense shows its own icon URL; a new one shows a generic future-expense
    // drawable.
    if (hasExistingFutureExpense) {
      toolbarHelper.setToolbarIconInCircle(futureExpenseFacade!!.iconUrl)
    } else {
      toolbarHelper.setToolbarIconInCircle(
        SingleColorDrawable(
          com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_future_expense_sm_singlecolor
        )
      )
    }
    view!!.setViewModel(createViewModel())
    // Requires settings from the facade or the constructor, and non-null userPreferences.
    maybeSetHasInteractedWithFutureExpenseGoal()
    // Subscribing before the request means this step is listening when the result of
    // getRetirementPlan arrives. This error handler covers stream errors, which are separate from
    // DelayedResult.Error.
    autoDisposer.autoDispose(futureExpenseRepository.retirementPlanObservable
      .subscribe(::handleRetirementPlanResponse) {
        view!!.hideLoading()
        networkErrorToaster.showErrorMessage(it, com.tortarix.common.R.string.common_path_loading_error_message)
      })
    // Passes a null goalId when no facade exists.
    futureExpenseRepository.getRetirementPlan(ProjectionType.GOAL_SPECIFIC_SEARCHES, futureExpenseFacade?.goalId)
    // Icons of type ENUM_DEFAULT_VALUE are dropped. The selected index below is computed over the
    // same filtered list, so it lines up with the carousel items.
    autoDisposer.autoDispose(repository.futureExpenseIcons.subscribe {
      (view as FutureExpenseView).setIcons(
        it.allIcons
          .filterNot { icon -> icon.type == FutureExpenseType.ENUM_DEFAULT_VALUE }
          .map { FutureExpenseDownloadableImageItem(it) },
        if (futureExpenseFacade != null) {
          // Matches the enum name against the facade's typeName. Example: for a filtered list [A,
          // B, C], typeName "C" gives 2, and an unknown name gives -1, which becomes 0 below.
          val indexOfFirst = it.allIcons
            .filterNot { icon -> icon.type == FutureExpenseType.ENUM_DEFAULT_VALUE }
            .indexOfFirst { icon ->
            icon.type.name == futureExpenseFacade!!.typeName
          }
          if (indexOfFirst == -1) {
            0
          } else {
            indexOfFirst
          }
        } else {
          0
        }
      )
    })
  }

  /**
   * Sends the preference update only when hasInteractedWithFutureExpenseGoal is false or null.
   */
  private fun maybeSetHasInteractedWithFutureExpenseGoal() {
    val settings = futureExpenseFacade?.retirementSettings ?: currentRetirementSettings!!
    val hasInteractedWithFutureExpenseGoal: Boolean? =
      settings.userPreferences!!.hasInteractedWithFutureExpenseGoal
    // A null value counts as not yet interacted with, so null and false both trigger the update
    // and true skips it.
    if (hasInteractedWithFutureExpenseGoal?.not() ?: true) {
      futureExpenseRepository.toClientProfileRepository()
        .updateUserPrefsForFutureExpenseMerchandisingCard(settings)
    }
  }

  /**
   * Called for every emission of retirementPlanObservable. It can also be called directly, since
   * it is internal.
   */
  internal fun handleRetirementPlanResponse(retirementPlanResponse: DelayedResult<RetirementPlan>) {
    when (retirementPlanResponse) {
      is DelayedResult.Loading -> view!!.showLoading()
      is DelayedResult.Success -> {
        // Kept so that currentRetirementSettings still has a value while no facade exists.
        retirementSettings = retirementPlanResponse.item.retirementSettings
        // Compares the tag by identity. Only a reply to createNewFutureExpense builds a facade,
        // using the most recently created goal id, and that switches the step into edit mode.
        if (retirementPlanResponse.requestTag === RequestTag.FUTURE_EXPENSE_CREATE) {
          futureExpenseFacade = retirementPlanResponse.item.toFutureExpenseFacade(
            currentRetirementSettings!!.mostRecentlyCreatedGoalExternalId!!
          )
        } else if (hasExistingFutureExpense) {
          // Any other success refreshes an existing facade from the new plan; in create mode
          // nothing is replaced.
          futureExpenseFacade = futureExpenseFacade!!.copy(retirementPlanResponse.item)
        }
        if (hasExistingFutureExpense) {
          toolbarHelper.setToolbarIconInCircle(futureExpenseFacade!!.iconUrl)
        }
        view!!.setViewModel(createViewModel())
        view!!.hideLoading()
        // Asks Android to rebuild the options menu, so the menu update above can show the
        // assumptions item once a facade exists.
        activity!!.invalidateOptionsMenu()
      }
      is DelayedResult.Error -> {
        view!!.hideLoading()
        networkErrorToaster.showErrorMessage(
          retirementPlanResponse.throwable,
          com.tortarix.common.R.string.common_path_loading_error_message
        )
      }
    }
  }

  /**
   * name, date and amount are read through their mode-aware getters. The goalId `!!` is reached
   * only when pathEventFacade is non-null, which needs a facade, so create mode gets an empty
   * event list.
   */
  private fun createViewModel(): FutureExpenseViewModel {
    val pathEventFacade = futureExpenseFacade?.toPathEventFacade()
    return FutureExpenseViewModel(
      name,
      date,
      amount,
      futureExpenseFacade?.retirementImpact,
      futureExpenseFacade?.payingForItImpact,
      futureExpenseFacade.doesGoalExist,
      pathEventFacade?.getListOfFilteredPathEvents(
        futureExpenseFacade!!.goalId, PathEventType.WINDFALL, PathEventType.RETIREMENT, PathEventType.FUTURE_EXPENSE
      )
        ?: emptyList(),
      pathEventAffordabilityHandler
    )
  }

  fun setFutureExpenseType(futureExpenseType: FutureExpenseType) {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "future-expense-goal",
      WebStandardPayload(
        "edit-icon",
        "change"
      )
    )
    // Stored in both modes, though only create mode reads it later.
    this._futureExpenseType = futureExpenseType
    // In edit mode the type goes only to the repository; in create mode the view is redrawn
    // locally.
    if (hasExistingFutureExpense) {
      futureExpenseRepository.updateExpenseType(
        futureExpenseFacade!!,
        futureExpenseType
      )
    } else {
      view?.setViewModel(createViewModel())
    }
  }

  /**
   * The dialog writes through the name setter, so an accepted value publishes metrics and follows
   * that setter's mode branch.
   */
  fun promptForName() {
    dialogComponent.showDialog(
      EditStringDialog(
        R.string.path_future_expense_name_title,
        initString = name
      ) { newName: String -> name = newName }
    )
  }

  /**
   * The picker offers months from now until 100 years ahead, starting on the first day of the
   * current date's month.
   */
  fun promptForDate() {
    dialogComponent.showDialog { activity: Activity ->
      DatePickerDialog.createYearMonthDatePickerDialog(
        activity, clock.now(), clock.now().plusYears(100),
        date.toLocalDate(1), R.string.path_future_expense_date_title
      ) { newDate: LocalDate -> date = newDate.toYearMonth() }
    }
  }

  /**
   * In create mode, accepting an amount here is what creates the expense, through the amount
   * setter.
   */
  fun promptForAmount() {
    dialogComponent.showDialog(
      EditMoneyDialog(
        R.string.path_future_expense_amount_title,
        initMoney = amount,
        moneyValueListener = { newAmount: BigDecimal ->
          amount = newAmount
        }
      )
    )
  }

  /**
   * Reported as a soft error with the failing URL in the message.
   */
  fun reportLoadImageFailed(futureExpenseDownloadableImageItem: FutureExpenseDownloadableImageItem) {
    errorReporter.reportSoftError(
      Throwable("Failed to download " + futureExpenseDownloadableImageItem.imageUrl),
      "ImageCarouselDownloadFailed"
    )
  }

  /**
   * Only shows an informational sheet; no value is edited.
   */
  fun showAmountBottomSheet() {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "future-expense-goal",
      WebStandardPayload(
        "date-tooltip",
        "tap"
      )
    )
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.path_future_expense_amount_sheet_title)
        .description(R.string.path_future_expense_amount_sheet_description)
        .build()
    )
  }

  /**
   * Leaves through the callback without saving anything, since edits are sent as they are made.
   */
  fun doneClicked() {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "future-expense-goal",
      WebStandardPayload(
        "done-button",
        "tap"
      )
    )
    goBackToDashboard()
  }

  /**
   * Valid only in edit mode; it throws when no facade exists.
   */
  fun goToRetirementGoal() {
    goToRetirementGoal(futureExpenseFacade!!.retirementPlan)
  }

  /**
   * In edit mode the getter reads the facade, so the backing field is written but not read; in
   * create mode the field is the source.
   */
  var name: String? = null
    get() = if (hasExistingFutureExpense) {
      futureExpenseFacade!!.expenseName.userValue
    } else field
    set(newName) {
      opsMetricsPublisher.publishEventWithPayload(
        "path",
        "future-expense-goal",
        WebStandardPayload(
          "edit-name",
          "change"
        )
      )
      field = newName
      // Edit mode sends the name to the repository. Create mode only redraws, because creation
      // waits for an amount.
      if (hasExistingFutureExpense) {
        futureExpenseRepository.updateName(futureExpenseFacade!!, newName)
      } else {
        view!!.setViewModel(createViewModel())
      }
    }

  /**
   * Backed by _date rather than a field. The setter writes _date in both modes, but the getter
   * reads it only in create mode.
   */
  var date: YearMonth
    get() = if (hasExistingFutureExpense) {
      futureExpenseFacade!!.expenseYearMonth
    } else _date
    set(newDate) {
      opsMetricsPublisher.publishEventWithPayload(
        "path",
        "future-expense-goal",
        WebStandardPayload(
          "edit-date",
          "change"
        )
      )
      this._date = newDate
      if (hasExistingFutureExpense) {
        futureExpenseRepository.updateYearMonth(futureExpenseFacade!!, newDate)
      } else {
        view!!.setViewModel(createViewModel())
      }
    }

  var amount: BigDecimal? = null
    get() = if (hasExistingFutureExpense) {
      futureExpenseFacade!!.expenseAmount
    } else field
    set(newAmount) {
      // A null amount is rejected with a toast, leaving the stored amount unchanged and sending no
      // metrics.
      if (newAmount == null) {
        toaster.showShortErrorToast(R.string.path_future_expense_null_amount_error)
      } else {
        // oldValue is read through the getter before the field is written, so it holds the
        // previous amount, which in edit mode comes from the facade.
        opsMetricsPublisher.publishEventWithPayload(
          "path",
          "future-expense-goal",
          WebStandardPayload(
            "edit-amount",
            "change",
            mapOf(
              "goalId" to futureExpenseFacade?.goalId,
              "oldValue" to amount?.toString(),
              "newValue" to newAmount.toString()
            )
          )
        )
        field = newAmount
        if (hasExistingFutureExpense) {
          futureExpenseRepository.updateAmount(futureExpenseFacade!!, newAmount)
        } else {
          // Creates the expense from the current name, date, amount and type. The
          // FUTURE_EXPENSE_CREATE tag is what handleRetirementPlanResponse uses to switch into
          // edit mode. This requires settings from the facade or the constructor.
          futureExpenseRepository.createNewFutureExpense(
            name, date, newAmount, _futureExpenseType,
            currentRetirementSettings!!, RequestTag.FUTURE_EXPENSE_CREATE
          )
        }
      }
    }
}
