/*
 * Drives a screen for creating or editing one windfall in a retirement plan. Both modes keep an
 * immutable Windfall in the windfall field and replace it through its builder whenever the name
 * dialog, the value dialog or the year seek bar reports a change. In edit mode each accepted
 * change goes straight to PathRepository.updateWindfall. In create mode changes stay local until
 * the done button calls createNewWindfall. Dependencies are injected in onCreate and must be
 * present before onShow builds the toolbar and fields, and a deletion is sent as an update that
 * carries the DELETED state.
 */
package com.tortarix.path.ui.windfall

import java.math.BigDecimal
import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import com.tortarix.email.EmailSender
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.Cadence
import com.tortarix.model.RetirementMoney
import com.tortarix.model.RetirementPlan
import com.tortarix.model.Windfall
import com.tortarix.model.WindfallState
import com.tortarix.model.WindfallType
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathWindfallViewBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.path.PathRepository
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.EditMoneyDialog
import com.tortarix.views.EditStringDialog
import com.tortarix.views.PathYearSeekBarChangeListener
import javax.inject.Inject

/**
 * Upper end of the year seek bar, counted in years after the current year, so progress 0..50
 * covers the current year through the current year plus 50.
 */
private const val MAX_WINDFALL_YEAR_FROM_NOW = 50

/**
 * Amount shown in the value field before the user enters one; its formatted text equals the zero
 * text that validateAndEnableCreateButton treats as not filled in.
 */
internal val DEFAULT_WINDFALL_VALUE = BigDecimal.ZERO

private const val DEFAULT_TO_CURRENT_YEAR = 0

/**
 * Instances come only from the companion factories because both constructors are private; the
 * primary one is create mode, which leaves isEditing false and windfall unset until onShow.
 */
@ParallelLinkingAware
class WindfallStep private constructor(
    private val retirementPlan: RetirementPlan,
    private val onCompleted: (WindfallStep) -> Unit,
) : Step<PathWindfallViewBinding>(
    inflate = PathWindfallViewBinding::inflate,
) {

    /**
     * These are filled by inject in onCreate; because they are lateinit, reading any of them
     * before that, or when no injector is available, throws.
     */
    @Inject lateinit var clock: Clock
    @Inject lateinit var emailSender: EmailSender
    @Inject lateinit var moneyFormatter: MoneyFormatter
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var pathRepository: PathRepository
    @Inject lateinit var themer: Themer
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var toolbarHelper: ToolbarHelper

    /**
     * Set to true only by the edit constructor; it decides whether the remove menu item appears,
     * whether edits are sent at once and how onShow fills the fields.
     */
    var isEditing = false
    /**
     * Current working copy, replaced rather than changed in place; in create mode it is assigned
     * in onShow, so reading it earlier throws.
     */
    lateinit var windfall: Windfall
    val dialogComponent by attachFieldToLifecycle(DialogComponent())

    private constructor(
        retirementPlan: RetirementPlan,
        windfall: Windfall,
        onCompleted: (WindfallStep) -> Unit,
    ) : this(retirementPlan, onCompleted) {
        // Edit mode starts from the caller's windfall, whose name, amount and year setWindfallData
        // later reads with !!, so all three must be non-null.
        this.windfall = windfall
        this.isEditing = true
    }

    override fun onCreate(context: Context) {
        // Injection uses a safe call: with no injector the lateinit fields stay unset and onShow
        // fails on first use.
        PathComponentProvider.injector()?.inject(this)
    }

    override fun onShow(context: Context, binding: PathWindfallViewBinding) {
        toolbarHelper.zeroActionBarElevation()
        toolbarHelper.setToolbarIconInCircle(SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_windfall_sm_singlecolor))
        // view!! requires the step's view to exist at this point, because the toolbar colour is
        // resolved against it.
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                colorRes = themer.getColorRes(
                    com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                    view!!,
                ),
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
                menuUpdate = { menu ->
                    if (isEditing) {
                        // The remove item is made visible only in edit mode; the listener returns
                        // true so the click counts as handled once deleteWindfall has started.
                        val removeGoalMenuItem = menu.findItem(com.tortarix.common.R.id.removeWindfall).setVisible(true)
                        removeGoalMenuItem.setOnMenuItemClickListener {
                            deleteWindfall()
                            true
                        }
                    }
                },
            ),
        )
        // Default name and value labels go in first so that, in edit mode, setWindfallData can
        // overwrite them with the stored values.
        setupWindfallName(context)
        setupWindfallValue()
        // The same handler is wired in both modes, but only setupCreateWindfall makes the button
        // visible here.
        binding.doneButton.setPrimaryOnClickListener(::createNewWindfall)
        if (isEditing) {
            setWindfallData(windfall)
        } else {
            // The new windfall has a default name, the current year, GIFT type and ACTIVE state
            // but no amount; createNewWindfall reads amount with !!, so it relies on the done
            // button staying disabled until a positive value is entered.
            windfall = Windfall.with()
                .displayName(context.getString(R.string.path_windfall_name))
                .yearAvailable(getCurrentYear())
                .type(WindfallType.GIFT)
                .state(WindfallState.ACTIVE)
                .build()
            setupCreateWindfall()
        }
    }

    @VisibleForTesting
    internal fun getCurrentYear(): Int = clock.now().year

    private fun editWindfallName() {
        // Falls back to the default name when the stored one is null, so the dialog always opens
        // with some text.
        val currentName = windfall.displayName ?: view!!.context.getString(R.string.path_windfall_name)
        dialogComponent.showDialog(
            EditStringDialog(
                titleRes = R.string.path_windfall_what,
                initString = currentName,
                stringValueListener = { windfallNameResult ->
                    if (windfallNameResult.isEmpty()) {
                        // An empty result is rejected with a toast and leaves windfall and the
                        // label unchanged; the button check still runs afterwards.
                        toaster.showShortErrorToast(R.string.path_windfall_cannot_name)
                    } else {
                        // Rebuilds from the current windfall, so amount, year, type and state
                        // carry over; then the label and, in edit mode, the repository receive the
                        // new name.
                        windfall = Windfall.with(windfall).displayName(windfallNameResult).build()
                        setWindfallName(windfallNameResult)
                        updateWindfall()
                    }
                    validateAndEnableCreateButton()
                },
            ),
        )
    }

    private fun editWindfallValue() {
        dialogComponent.showDialog(
            EditMoneyDialog(
                titleRes = R.string.path_windfall_expecting,
                initMoney = windfall.amount?.value ?: BigDecimal.ZERO,
                moneyValueListener = { windfallValueResult ->
                    if (windfallValueResult.isStrictlyPositive()) {
                        // Only values above zero are stored, wrapped as POINT_IN_TIME money; zero
                        // or negative input shows an error and keeps the previous amount, so the
                        // label never goes back to the zero text.
                        windfall = Windfall.with(windfall)
                            .amount(RetirementMoney.with().value(windfallValueResult).cadence(Cadence.POINT_IN_TIME).build())
                            .build()
                        setWindfallValue(windfallValueResult)
                        updateWindfall()
                    } else {
                        toaster.showShortErrorToast(R.string.path_windfall_cannot_value)
                    }
                    validateAndEnableCreateButton()
                },
            ),
        )
    }

    /**
     * Called with the absolute year when a seek bar drag ends, so in edit mode one repository
     * update is sent per drag rather than per progress step.
     */
    @VisibleForTesting
    internal fun updateWindfallYear(yearAvailable: Int) {
        windfall = Windfall.with(windfall).yearAvailable(yearAvailable).build()
        updateWindfall()
    }

    private fun updateWindfall() {
        // In create mode changes only update the local windfall; createNewWindfall sends them
        // later.
        if (!isEditing) {
            return
        }

        // toInt drops the fractional part, so an amount of 1500.75 is reported as 1500; the !!
        // calls need amount, its value and the year, which an edited windfall must already have
        // for setWindfallData.
        val windfallPayload = WindfallPayload(
            value = windfall.amount!!.value!!.toInt(),
            year = windfall.yearAvailable!!,
            windfallId = windfall.windfallExternalId,
        )
        opsMetricsPublisher.publishEventWithPayload(
            "path",
            "windfall-overlay",
            WebStandardPayload(
                "edit-windfall",
                "submit",
                windfallPayload,
            ),
        )
        // Success only shows an info toast and keeps the step open; failure shows the given error
        // toast.
        pathRepository.updateWindfall(
            retirementPlan.retirementSettings,
            windfall,
            getWindfallUpdateListener(R.string.path_windfall_unable_to_update),
        )
    }

    fun deleteWindfall() {
        // Deletion is an ordinary update whose windfall carries DELETED state, sent through the
        // same repository call as edits.
        windfall = Windfall.with(windfall).state(WindfallState.DELETED).build()
        opsMetricsPublisher.publishEventWithPayload(
            "path",
            "windfall-overlay",
            WebStandardPayload(
                "delete-link",
                "submit",
                mapOf("windfallId" to windfall.windfallExternalId),
            ),
        )
        // The overlay blocks touches until the delete listener either completes the step or hides
        // the overlay on failure.
        showLoading()
        pathRepository.updateWindfall(
            retirementPlan.retirementSettings,
            windfall,
            getWindfallDeleteListener(R.string.path_windfall_unable_to_remove),
        )
    }

    @VisibleForTesting
    internal fun createNewWindfall() {
        // The metric is published before the count check, so a refused creation still emits a
        // create-windfall event; windfallId is left out and so stays null.
        val windfallPayload = WindfallPayload(
            value = windfall.amount!!.value!!.toInt(),
            year = windfall.yearAvailable!!,
        )
        opsMetricsPublisher.publishEventWithPayload(
            "path",
            "windfall-overlay",
            WebStandardPayload(
                "create-windfall",
                "submit",
                windfallPayload,
            ),
        )
        // Creation is refused with an error toast when the plan already lists 114 or more
        // windfalls; no loading is shown and nothing is sent.
        if (retirementPlan.retirementSettings.windfalls.size >= 114) {
            toaster.showShortErrorToast(R.string.path_windfall_too_many)
            return
        }
        showLoading()
        pathRepository.updateWindfall(
            retirementPlan.retirementSettings,
            windfall,
            object : PathRepository.RetirementPlanUpdatedListener {
                // newRetirementPlan is ignored; completion hands over this step, whose local
                // windfall createForCreate passes to its caller.
                override fun updateSuccess(newRetirementPlan: RetirementPlan) {
                    onCompleted(this@WindfallStep)
                }

                override fun updateFailure() {
                    toaster.showShortErrorToast(R.string.path_windfall_unable_to_create)
                    // On failure the overlay is removed so the user can retry with the same local
                    // windfall.
                    hideLoading()
                }
            },
        )
    }

    /**
     * Listener for in-place edits: success only toasts and does not call onCompleted.
     */
    private fun getWindfallUpdateListener(errorToastStringRes: Int) =
        object : PathRepository.RetirementPlanUpdatedListener {
            override fun updateSuccess(newRetirementPlan: RetirementPlan) {
                toaster.showShortInfoToast(R.string.path_windfall_update_success)
            }

            override fun updateFailure() {
                toaster.showShortErrorToast(errorToastStringRes)
                hideLoading()
            }
        }

    /**
     * Listener for deletion: success toasts and then calls onCompleted, which for an edit step
     * runs onWindfallDeleted.
     */
    private fun getWindfallDeleteListener(errorToastStringRes: Int) =
        object : PathRepository.RetirementPlanUpdatedListener {
            override fun updateSuccess(newRetirementPlan: RetirementPlan) {
                toaster.showShortInfoToast(R.string.path_windfall_deleted)
                onCompleted(this@WindfallStep)
            }

            override fun updateFailure() {
                toaster.showShortErrorToast(errorToastStringRes)
                hideLoading()
            }
        }

    /**
     * All three fields are read with !!, so an edited windfall without name, amount or year throws
     * here; the seek bar gets the offset from now, so a windfall three years after the current
     * year sets progress 3.
     */
    private fun setWindfallData(windfall: Windfall) {
        setWindfallName(windfall.displayName!!)
        setWindfallValue(windfall.amount!!.value!!)
        setupSeekbar(windfall.yearAvailable!! - getCurrentYear())
    }

    /**
     * Create mode starts the seek bar at offset 0, matching the current year the new windfall
     * already holds, and runs the check once so the button starts disabled against the zero value
     * label.
     */
    private fun setupCreateWindfall() {
        val binding = viewBinding!!
        setupSeekbar(0)
        binding.doneButton.visibility = View.VISIBLE
        validateAndEnableCreateButton()
    }

    private fun setWindfallName(displayName: CharSequence) {
        viewBinding!!.windfallName.setValueEditIconAndOnClickDo(displayName) {
            editWindfallName()
        }
    }

    private fun setWindfallValue(windfallAmount: BigDecimal) {
        viewBinding!!.windfallValue.setValueEditIconAndOnClickDo(moneyFormatter.money(windfallAmount)) {
            editWindfallValue()
        }
    }

    private fun setupWindfallName(context: Context) {
        val binding = viewBinding!!
        binding.windfallName.setTitle(R.string.path_windfall_what)
        binding.windfallName.setValueEditIconAndOnClickDo(context.getString(R.string.path_windfall_name)) {
            editWindfallName()
        }
    }

    private fun setupWindfallValue() {
        val binding = viewBinding!!
        binding.windfallValue.setTitle(R.string.path_windfall_expecting)
        // This zero label is the same text validateAndEnableCreateButton compares against.
        binding.windfallValue.setValueEditIconAndOnClickDo(moneyFormatter.money(DEFAULT_WINDFALL_VALUE)) {
            editWindfallValue()
        }
    }

    /**
     * yearAvailable is an offset in years from now, not an absolute year; SeekBar keeps progress
     * within 0..MAX_WINDFALL_YEAR_FROM_NOW, so stored years outside that window sit at the nearest
     * end.
     */
    private fun setupSeekbar(yearAvailable: Int) {
        val binding = viewBinding!!
        binding.windfallSeekbar.setTitle(R.string.path_windfall_seekbar_title)
        binding.windfallSeekbar.setMax(MAX_WINDFALL_YEAR_FROM_NOW)
        binding.windfallSeekbar.setSeekBarChangeListener(object : PathYearSeekBarChangeListener {
            override fun onDraggedValueChanged(year: Int) {
                // During a drag only the label changes: progress 5 shows the current year plus 5.
                binding.windfallSeekbar.setAmountText((year + getCurrentYear()).toString())
            }
            override fun onStopDragging(year: Int) {
                // The absolute year is committed only when the drag ends.
                updateWindfallYear(year + getCurrentYear())
            }
        })
        // The label is set before the progress, and setValue can call onDraggedValueChanged
        // through the listener installed just above.
        binding.windfallSeekbar.setAmountText((yearAvailable + getCurrentYear()).toString())
        binding.windfallSeekbar.setValue(yearAvailable)
    }

    private fun validateAndEnableCreateButton() {
        val binding = viewBinding!!
        // Enabled only when both fields have text and the value label differs from the formatted
        // zero; accepted values are strictly positive, so this means a value has been entered.
        binding.doneButton.isEnabled =
            binding.windfallValue.isNotEmpty() && binding.windfallName.isNotEmpty() &&
                binding.windfallValue.valueText != moneyFormatter.money(BigDecimal.ZERO)
    }

    private fun showLoading() {
        viewBinding!!.windfallLoading.disableTouchEventsAndShowOpaqueLoading()
    }

    private fun hideLoading() {
        viewBinding!!.windfallLoading.enableTouchEventsAndHideLoading()
    }

    companion object {
        /**
         * Create factory: onCompleted fires after a successful create and passes the step's final
         * windfall to onWindfallCreated.
         */
        fun createForCreate(
            retirementPlan: RetirementPlan,
            onWindfallCreated: (Windfall) -> Unit,
        ): WindfallStep = WindfallStep(retirementPlan) {
            onWindfallCreated(it.windfall)
        }

        /**
         * Edit factory: a successful delete reaches onCompleted, which reports it without data
         * through onWindfallDeleted; edits alone do not.
         */
        fun createForEdit(
            retirementPlan: RetirementPlan,
            windfall: Windfall,
            onWindfallDeleted: () -> Unit,
        ): WindfallStep = WindfallStep(retirementPlan, windfall) {
            onWindfallDeleted()
        }
    }
}
