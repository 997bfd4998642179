/*
 * Runs one navigation step that shows a single college savings goal, rendering it from a
 * CollegeContext and sending user taps to bottom sheets, metrics events, repository updates and
 * navigation callbacks. In onShow the step renders the current context at once, subscribes to the
 * repository's retirement-plan stream and then asks for a refresh, so each Success result replaces
 * collegeContext and re-renders the screen. Every tap handler and navigation callback reads the
 * latest collegeContext. The child-photo flow is chained: changePhotoTapped asks for camera
 * permission, permissionGranted opens a camera-or-files chooser, and the picked URI is parked in
 * pendingContentUri. That URI is loaded as a bitmap only while the step is shown, then cropped,
 * compressed and uploaded by saveChildPicIntoServer.
 */
package com.tortarix.path.ui.collegerefresh

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tortarix.Mockable
import com.tortarix.file.DocumentPickerV2
import com.tortarix.file.OpenImageIntentCallback
import com.tortarix.file.OpenImageIntentInput
import com.tortarix.file.OpenImageIntentResult
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.lifecycle.LifecycleState
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AffordabilityType
import com.tortarix.model.DelayedResult
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.getNounStringRes
import com.tortarix.model.path.getPrimaryLifeExpectancyOrAssumedValue
import com.tortarix.model.path.retirementAge
import com.tortarix.model.path.getGoBrokeAge
import com.tortarix.model.path.willUserGoBroke
import com.tortarix.model.path.spendingAtRetirement
import com.tortarix.model.utils.RetirementMoneysUtil
import com.tortarix.numbers.boundNegativeNumberToZero
import com.tortarix.path.R
import com.tortarix.path.ui.PlannedSavingsView
import com.tortarix.path.ui.advice.PathAdviceNavigator
import com.tortarix.path.ui.advice.PathAdvisor
import com.tortarix.path.ui.balancesheet.LinkAccountsSection
import com.tortarix.permissions.AndroidPermissions
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.permissions.PermissionRequestCallback
import com.tortarix.picture.Bitmaps
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.path.CollegePlanningRepository
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BottomSheet
import com.tortarix.views.EditMoneyDialog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.util.Collections
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * collegeContext is a var because handleRetirementPlanResponse swaps in a copy holding each newly
 * loaded plan, and all later reads use that copy.
 */
@Mockable
@ParallelLinkingAware
class CollegeGoalScreen
@AssistedInject
constructor(
  private val collegePlanningRepository: CollegePlanningRepository,
  private val toaster: Toaster,
  private val glide: RequestBuilderWrapper,
  private val prefs: SharedPreferences,
  private val documentPickerV2: DocumentPickerV2,
  private val permissionObtainer: PermissionObtainer,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val pathAdvisor: PathAdvisor,
  private val navigatorWrapper: NavigatorWrapper,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  @Assisted internal var collegeContext: CollegeContext,
  @Assisted private val pathAdviceNavigator: PathAdviceNavigator,
  @Assisted private val exitScreen: () -> Unit,
  @Assisted("goToSavingsPlan")
  private val goToSavingsPlan: (CollegeContext) -> Unit,
  @Assisted("goToAssumptions")
  private val goToAssumptions: (CollegeContext) -> Unit,
  @Assisted("goToCollegeSearch")
  private val goToCollegeSearch: (CollegeContext) -> Unit,
  @Assisted("goToAffordabilityRatings")
  internal val goToAffordabilityRatings: (CollegeContext) -> Unit
) : LegacyStep<CollegeGoalView>(), PermissionRequestCallback {
  // The key is built once, at construction, from the prefix plus the externalGoalId of the context
  // passed in. This keeps the donut-emphasis flag separate for each goal.
  private val SEEN_COLLEGE_DONUT_EMPHASIS = "SEEN_COLLEGE_DONUT_EMPHASIS" + collegeContext.externalGoalId
  // Subscriptions in onShow are tied to this lifecycle-attached disposer through autoDispose.
  val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Photo picked for the child's picture, waiting to be loaded and uploaded.
   */
  private var pendingContentUri: Uri? = null

  // onShow reads linkAccountsSection.view with !!, so the section must already have a view when
  // this step is shown.
  val linkAccountsSection by attachFieldToLifecycle(LinkAccountsSection())
  // This pixel size is passed to Bitmaps.cropAndScaleBitmap before each child picture is uploaded.
  private val CHILD_PICTURE_SIZE_PX = 200

  // The view gets this step so it can call the tap handlers below.
  override fun createView(context: Context): CollegeGoalView {
    return CollegeGoalView(context, this)
  }

  // The order matters. A photo picked while the step was hidden is processed first, then the
  // current context is drawn, and the subscription is set up before refreshRetirementPlan so the
  // refreshed result reaches handleRetirementPlanResponse.
  override fun onShow(context: Context) {
    toolbarHelper.setToolbarIconInCircle(
      SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_college_sm_singlecolor)
    )
    toolbarHelper.zeroActionBarElevation()
    // The toolbar colour is resolved from a theme attribute against the current view. The menu
    // update shows the editCollegeDetails item and sends its clicks to goToAssumptions with the
    // current context.
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes =
          themer.getColorRes(
            attrRes = com.tortarix.colorsystem.R.attr.colorToolkitSurface,
            target = view!!
          ),
        menuUpdate = {
          it
            .findItem(com.tortarix.common.R.id.editCollegeDetails)
            .setVisible(true)
            .setOnMenuItemClickListener {
              goToAssumptions(collegeContext)
              // Returning true tells Android the menu click was handled.
              true
            }
        },
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
    // setPendingContentUri only processes a photo at once while the step is Shown or Resumed, so a
    // URI stored earlier is handled here.
    maybeProcessPendingContentUri()

    // The emphasis flag is read from prefs and defaults to false for a goal that has never been
    // tapped.
    view!!.setCollegeGoalModel(
      createCollegeGoalViewModel(
        collegeContext,
        prefs.getBoolean(SEEN_COLLEGE_DONUT_EMPHASIS, false)
      )
    )

    collegePlanningRepository.retirementPlanObservable
      .subscribe(::handleRetirementPlanResponse)
      .autoDispose(autoDisposer)

    collegePlanningRepository.refreshRetirementPlan(collegeContext)

    view!!.setLinkAccountsSectionView(linkAccountsSection.view!!)
  }

  // Loading shows the given message and Error shows the error state. Success copies the new plan
  // into collegeContext, then either re-renders, passing true as the second argument, or leaves
  // the screen if the goal is gone.
  internal fun handleRetirementPlanResponse(retirementPlanResult: DelayedResult<RetirementPlan>) {
    when (retirementPlanResult) {
      is DelayedResult.Loading -> view!!.showLoading(retirementPlanResult.loadingMessage)
      is DelayedResult.Success -> {
        // Replacing the context here is what lets later taps, bottom sheets and navigation
        // callbacks see the refreshed plan and not the one the step was built with.
        collegeContext = collegeContext.copy(retirementPlanResult.item)
        if (collegeContext.hasCollegeGoal) {
          view!!.setCollegeGoalModel(
            createCollegeGoalViewModel(
              collegeContext,
              prefs.getBoolean(SEEN_COLLEGE_DONUT_EMPHASIS, false)
            ),
            true
          )
          view!!.hideLoading()
        } else {
          // Observable.just emits synchronously on subscribe, so exitScreen runs before the
          // not-found toast is shown.
          Observable.just(Unit).subscribe { exitScreen.invoke() }
          toaster.showShortInfoToast(R.string.path_goal_not_found)
        }
      }
      is DelayedResult.Error -> {
        view!!.showError()
      }
    }
  }

  override fun onHide(context: Context) {
    // This clears the permission obtainer that changePhotoTapped set up with this step as its
    // callback.
    permissionObtainer.clear()
  }

  // The sheet's custom view shows the cost breakdown from collegeStartYear to collegeStartYear
  // plus numYearsInCollege. For example, a 2030 start at a four-year college covers 2030 to 2034.
  // A null collegeStartYear throws.
  fun totalCostExplanationTapped() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(
          R.string.path_college_goal_total_cost_overview_title,
          view!!.context.getString(collegeContext.collegeData.collegeType.yearStringRes)
        )
        .customViewBelowDescription { _: Activity ->
          val view = CollegeDetailsOverviewView(this.view!!.context)
          view.setCollegeBreakdownData(
            collegeContext.collegeData,
            collegeContext.collegeGoal.collegeStartYear!!,
            collegeContext.collegeGoal.collegeStartYear!! +
              collegeContext.collegeData.collegeType.numYearsInCollege
          )
          view
        }
        .build()
    )
  }

  // The change-college metric is published before the step navigates to college search.
  fun changeCollegeTapped() {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "college-goal",
      WebStandardPayload(
        "change-college",
        "change",
        Collections.singletonMap("goalId", collegeContext.externalGoalId)
      )
    )
    goToCollegeSearch(collegeContext)
  }

  // Publishes the change-photo metric, then resets the permission obtainer, registers this step as
  // its callback and sets the camera permission, all before the request. The rationale dialog, if
  // any, is shown through dialogComponent, and the outcome arrives at permissionGranted or
  // permissionDeclined.
  fun changePhotoTapped() {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "college-goal",
      WebStandardPayload(
        "change-photo",
        "change",
        Collections.singletonMap("goalId", collegeContext.externalGoalId)
      )
    )
    permissionObtainer.clear()
    permissionObtainer.addPermissionCallback(this)
    permissionObtainer.setPermissionRequest(AndroidPermissions.CAMERA_PERMISSION)
    permissionObtainer.requestPermissionWithRationale(view!!.context as Activity) {
      dialogComponent.showDialog(it)
    }
  }

  /**
   * Stores the picked photo and processes it right away when the step is [LifecycleState.Shown] or
   * [LifecycleState.Resumed]; otherwise it is processed once onShow is called.
   */
  private fun setPendingContentUri(value: Uri?) {
    pendingContentUri = value
    // When maybeProcessPendingContentUri calls this with null while the step is shown, the nested
    // call finds pendingContentUri null and does nothing, so the calls don't loop.
    if (this.currentState is LifecycleState.Shown || this.currentState is LifecycleState.Resumed) {
      maybeProcessPendingContentUri()
    }
  }

  /**
   * Clears [pendingContentUri], loads it as a bitmap and uploads it as the child's picture.
   */
  fun maybeProcessPendingContentUri() {
    // The URI is captured and cleared before the asynchronous Glide load, so a later call cannot
    // load the same photo again. view!! requires a view, which holds when the call comes from
    // onShow or from the Shown/Resumed check.
    pendingContentUri?.let { contentUri ->
      setPendingContentUri(null)
      glide.into(
        Glide.with(view!!.context)
          .asBitmap()
          .load(contentUri),
        object : CustomTarget<Bitmap>() {
          override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
          ) {
            saveChildPicIntoServer(resource)
          }

          // Nothing is released when the load is cleared.
          override fun onLoadCleared(placeholder: Drawable?) = Unit
        }
      )
    }
  }

  // The bitmap is cropped and scaled to CHILD_PICTURE_SIZE_PX, JPEG-compressed at quality 100 into
  // memory, and sent as the multipart form field "file".
  fun saveChildPicIntoServer(bitmap: Bitmap) {
    val bitmapToSave = Bitmaps.cropAndScaleBitmap(bitmap, CHILD_PICTURE_SIZE_PX)
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val imageBytes = byteArrayOutputStream.toByteArray()
    val imageRequestBody =
      imageBytes.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    val imagePart: MultipartBody.Part =
      MultipartBody.Part.createFormData(
        "file",
        "ChildPictureForGoal${collegeContext.externalGoalId}.jpg",
        imageRequestBody
      )
    collegePlanningRepository
      .saveChildPictureToServer(collegeContext.externalGoalId, imagePart)
      .subscribe { response ->
        if (response.success) {
          // view?. is used because the step's view may be gone by the time the upload response
          // arrives. On success the locally processed bitmap is shown without reloading it from
          // the server.
          view?.setChildPicture(bitmapToSave)
        } else {
          toaster.showShortErrorToast(R.string.path_college_goal_upload_child_failed)
        }
      }
  }

  override fun permissionGranted() {
    // This URI is created before the chooser opens, because a plain Success result carries no URI
    // and refers to this one.
    val contentUri = documentPickerV2.createPhotoUri(view!!.context)
    documentPickerV2.openCameraOrFilesChooser(
      OpenImageIntentInput.Camera(contentUri),
      OpenImageIntentInput.Files(),
      object : OpenImageIntentCallback {
        override fun onResult(result: OpenImageIntentResult) {
          // SuccessWithContentUri supplies its own URI. Both success cases go through
          // setPendingContentUri, so processing waits until the step is shown. Failure shows a
          // toast, and Canceled does nothing.
          when (result) {
            is OpenImageIntentResult.Success -> setPendingContentUri(contentUri)
            is OpenImageIntentResult.SuccessWithContentUri ->
              setPendingContentUri(result.contentUri)
            is OpenImageIntentResult.Failure ->
              toaster.showShortErrorToast(R.string.path_college_goal_upload_child_photo_failed)
            is OpenImageIntentResult.Canceled -> Unit
          }
        }
      }
    )
  }

  override fun permissionDeclined() = Unit

  fun collegeSliceClicked() {
    // The seen flag is written under this goal's key with apply. onShow and each Success result
    // read it back when building the view model.
    prefs.edit().putBoolean(SEEN_COLLEGE_DONUT_EMPHASIS, true).apply()
  }

  fun showCollegeLegendExplanationBottomSheet(slice: CollegeSlice) {
    when (slice) {
      // FINANCIAL_AID and NO_HIGHLIGHT open the same grants sheet. The college name falls back to
      // "--" when the goal has no college.
      CollegeSlice.FINANCIAL_AID, CollegeSlice.NO_HIGHLIGHT ->
        dialogComponent.showDialog(
          BottomSheet.with()
            .title(R.string.path_college_financial_aid_title)
            .customViewBelowDescription { _: Activity ->
              val view = CollegeFinancialAidDetailsView(view!!.context)
              view.setCollegeFinancialAidInfo(
                collegeContext.collegeProjectionData.projectedGrants,
                collegeContext.collegeData.collegeType,
                collegeContext.collegeGoal.college?.name ?: "--"
              )
              view
            }
            .build()
        )
      CollegeSlice.OTHER_SOURCES ->
        dialogComponent.showDialog(
          BottomSheet.with()
            .title(R.string.path_college_loans_title)
            .customViewBelowDescription { _: Activity ->
              val view = CollegeLoanDetailsView(view!!.context)
              view.setCollegeLoanInfo(
                collegeContext.collegeProjectionData.projectedOtherSources
              )
              view
            }
            .build()
        )
      CollegeSlice.CONTRIBUTION ->
        dialogComponent.showDialog(
          BottomSheet.with()
            .title(collegeContext.collegeProjectionData.projectedAffordability.getNounStringRes())
            .customViewBelowDescription { _: Activity ->
              val view = CollegeContributionDetailsView(view!!.context)
              view.setCollegeContributionInfo(createCollegeContributionViewModel(collegeContext))
              view.setGoToAffordabilityRatings(
                goToAffordabilityRatings = { goToAffordabilityRatings(collegeContext) }
              )
              view
            }
            .build()
        )
    }
  }

  fun overallSavingsChanged(totalOverallSavings: BigDecimal?) {
    // A null total means the slider was reset, which is logged as its own event without a
    // newValue. The repository still receives the null.
    if (totalOverallSavings == null) {
      opsMetricsPublisher.publishEventWithPayload(
        "path",
        "college-goal",
        WebStandardPayload("savings-slider-reset", "change", mapOf("goalId" to collegeContext.externalGoalId))
      )
    } else {
      opsMetricsPublisher.publishEventWithPayload(
        "path",
        "college-goal",
        WebStandardPayload(
          "savings-slider",
          "change",
          mapOf(
            "goalId" to collegeContext.externalGoalId,
            "newValue" to totalOverallSavings.toInt()
          )
        )
      )
    }
    collegePlanningRepository.updateTotalSavings(collegeContext, totalOverallSavings)
  }

  fun overallSavingsExplanationTapped() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.path_retirement_goal_total_monthly_savings_title)
        .customViewBelowDescription { _: Activity ->
          val view = PlannedSavingsView(view!!.context)
          view.setRetirementPlan(collegeContext.retirementPlan)
          view
        }
        .build()
    )
  }

  // The dialog opens with the preview-or-projected savings, clamped so a negative amount shows as
  // zero; for example, -50 opens as 0. The entered value goes through overallSavingsChanged, so it
  // takes the same metrics and update path as the slider.
  fun changePlannedSavings() {
    dialogComponent.showDialog(
      EditMoneyDialog(
        titleRes = R.string.path_retirement_goal_update_planned_savings_title,
        initMoney = RetirementMoneysUtil.getPreviewOtherwiseProjected(
          collegeContext.retirementSettings.totalCurrentSavings
        ).boundNegativeNumberToZero(),
        moneyValueListener = { overallSavingsChanged(it) }
      )
    )
  }

  // The metric logs newValue truncated by toInt, while the repository receives the exact amount.
  fun plannedToCoverAmountChanged(plannedToCoverAmount: BigDecimal) {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "college-goal",
      WebStandardPayload(
        "cover-amount-slider",
        "change",
        mapOf(
          "goalId" to collegeContext.externalGoalId,
          "newValue" to plannedToCoverAmount.toInt()
        )
      )
    )
    collegePlanningRepository.updatePlannedToCoverAmount(
      collegeContext,
      plannedToCoverAmount
    )
  }

  fun plannedToCoverAmountExplanationTapped() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.path_college_goal_home_much_would_you_like_to_cover_title)
        .customViewBelowDescription { _: Activity ->
          CollegeCoverAmountExplanationView(view!!.context)
        }
        .build()
    )
  }

  fun savingsPlanTapped() {
    goToSavingsPlan(collegeContext)
  }

  fun reviewSavingsButtonTapped() {
    // The first close of the goal is recorded in the repository before the step takes the same
    // route as savingsPlanTapped.
    collegePlanningRepository.hasClosedCollegeGoalForTheFirstTime(collegeContext)
    goToSavingsPlan(collegeContext)
  }

  fun backToDashboardClicked() {
    navigatorWrapper.goBackToDashboardRoot()
  }

  // Advice-card events go under the "goal-advice" event name, with the goal id and the advice
  // type's enum name in the payload.
  fun sendMetricsForAdviceCards(
    adviceCardViewGoalId: String,
    pathAdviceType: PathAdviceType,
    type: String,
    action: String
  ) {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "goal-advice",
      WebStandardPayload(
        type,
        action,
        mapOf("goalId" to adviceCardViewGoalId, "adviceType" to pathAdviceType.name)
      )
    )
  }

  // Every !! here is a precondition, and a missing value throws. The goal needs displayName,
  // plannedCoverAmount, maxPlannedCoverAmount and collegeStartYear. The plan needs a
  // retirementProjection with an adviceViews entry for externalGoalId. The settings need
  // userPreferences with an entry for the goal.
  fun createCollegeGoalViewModel(
    collegeContext: CollegeContext,
    hasSeenEmphasis: Boolean = false
  ): CollegeGoalViewModel {
    return CollegeGoalViewModel(
      displayName = collegeContext.collegeGoal.displayName!!,
      totalCost = collegeContext.collegeData.totalCost,
      financialAid = collegeContext.collegeProjectionData.projectedGrants,
      affordabilityType = collegeContext.collegeProjectionData.projectedAffordability,
      comfortableUpperBound =
        collegeContext.collegeProjectionData.projectedAffordabilityRange?.let {
          // The comfortable bound is looked up by the enum name COMFORTABLE in upperBounds. If the
          // range, the map or the key is missing, the bound falls back to zero.
          it.upperBounds?.get(AffordabilityType.COMFORTABLE.name)
        }
          ?: BigDecimal.ZERO,
      plannedToCoverAmount = collegeContext.collegeGoal.plannedCoverAmount!!,
      maxPlannedToCoverAmount = collegeContext.collegeGoal.maxPlannedCoverAmount!!,
      loanAndScholarships = collegeContext.collegeProjectionData.projectedOtherSources,
      collegeStartYear = collegeContext.collegeGoal.collegeStartYear!!,
      collegeDonutData =
        collegeContext.collegeProjectionData.getCollegeDonutChartData(),
      collegePictureUrl = collegeContext.collegeData.logoUrl,
      childPictureUrl = collegeContext.collegeGoal.pictureUrl,
      isChildPictureAvailable = collegeContext.collegeGoal.pictureUrl != null,
      totalCurrentSavings = collegeContext.retirementSettings.totalCurrentSavings,
      pathAdvices = pathAdvisor.getPathAdviceAdvices(
        this,
        { dialogComponent.showDialog(it) },
        collegeContext.retirementPlan,
        null,
        collegeContext.retirementPlan.retirementProjection!!
          .adviceViews[collegeContext.externalGoalId]!!,
        pathAdviceNavigator
      ),
      retirementPlan = collegeContext.retirementPlan,
      hasSeenEmphasis = hasSeenEmphasis,
      shouldShowBackToDashboard =
        collegeContext.retirementSettings.userPreferences!!
          .goalUserPreferences[collegeContext.externalGoalId]!!
          .hasSeenSteadyStateForTheFirstTime
          ?: false
    )
  }

  // The contribution sheet's model combines the planned cover amount with ages and a go-broke flag
  // derived from the retirement plan. plannedCoverAmount must be non-null.
  private fun createCollegeContributionViewModel(
    collegeContext: CollegeContext
  ) = CollegeContributionViewModel(
    plannedToCoverAmount = collegeContext.collegeGoal.plannedCoverAmount!!,
    affordabilityType = collegeContext.collegeProjectionData.projectedAffordability,
    lifeExpectancy =
      collegeContext.retirementPlan.retirementSettings.getPrimaryLifeExpectancyOrAssumedValue(),
    retirementAge = collegeContext.retirementPlan.retirementAge,
    goBrokeAge = collegeContext.retirementPlan.getGoBrokeAge(),
    isGoingBroke = collegeContext.retirementPlan.willUserGoBroke(),
    spendingAtRetirement = collegeContext.retirementPlan.spendingAtRetirement
  )
}
