/*
 * Drives the screen that lists a not-yet-funded account's open tasks and reacts when the user acts
 * on one. On each resume it fetches the allowed upload file types, cached after the first
 * non-empty answer, then loads the task list from the repository, expands grouped tasks into their
 * subtasks and either shows them on PrefundedAccountView or, for a hard-failed debit status, moves
 * to a blocker screen. Task actions open other journeys, web pages or bottom sheets, or upload
 * documents: picked files pass through pendingTaskUri and go out as multipart parts, while ID
 * photos are loaded by Glide as bytes, front then back, and uploaded after a session escalation
 * check. Picker failures and failed document uploads raise fileFailureCount, and once it passes
 * UPLOAD_FAILURE_MAX_COUNT those tasks open the web page instead. Rx subscriptions are bound to
 * autoDisposer and the survey coroutine to the shown scope, and many methods dereference view with
 * !!, so they expect the view to exist.
 */
package com.tortarix.prefunded

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.Authenticator
import com.tortarix.common.ImageConstants
import com.tortarix.di.AppScope
import com.tortarix.email.EmailSender
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.file.DocumentPickerV2
import com.tortarix.file.FetchAllowedFileTypesCallback
import com.tortarix.file.OpenImageIntentCallback
import com.tortarix.file.OpenImageIntentInput
import com.tortarix.file.OpenImageIntentResult
import com.tortarix.getFileNameWithExtension
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.LifecycleState
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractQuestion
import com.tortarix.model.AccountSubtype
import com.tortarix.model.DebitAccountIdImageType
import com.tortarix.model.DebitAccountIdUploadInput
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.OptionalPrefundedAccountTask
import com.tortarix.model.PendingAccountTaskIdentityDocuments
import com.tortarix.model.PrefundedAccountTask
import com.tortarix.model.Survey
import com.tortarix.model.SurveyResponse
import com.tortarix.model.UserPlatform
import com.tortarix.model.WireInstructions
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.ContactUsPortal
import com.tortarix.navigation.IdentityVerificationScenario
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.navigation.TransferPortal
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.repository.Repository
import com.tortarix.rx.autoDispose
import com.tortarix.text.MarkupText
import com.tortarix.text.getText
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.contactus.HelpStep
import com.tortarix.ui.contactus.HelpStepFactory
import com.tortarix.ui.transfer.TransferFundsContext
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.io.copyTo
import kotlin.io.use
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

const val BENEFICIARIES_URL_1 = "https://www.invest.example/permalink/beneficiaries?accountId="
const val TRUSTED_CONTACT_URL_1 = "https://www.invest.example/permalink/trusted-contact"
const val WEB_PREFUNDED_URL_1 = "https://www.invest.example/accounts/"
const val FASTER_C2I_TRANSFER_LEARN_MORE_1 =
  "https://support.invest.example/hc/en-us/articles/360054546511"

/**
 * account, showSurvey and journey are supplied per instance through PrefundedAccountStepFactory;
 * every other constructor parameter comes from injection.
 */
@Mockable
open class PrefundedAccountStep @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  internal val toaster: Toaster,
  private val repository: Repository,
  private val api: DefaultApi,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val networkErrorToaster: NetworkErrorToaster,
  private val linkLauncher: LinkLauncher,
  private val cashPortal: CashPortal,
  private val documentPickerV2: DocumentPickerV2,
  private val glideWrapper: RequestBuilderWrapper,
  private val authenticator: Authenticator,
  private val authPortal: AuthPortal,
  internal val navigatorWrapper: NavigatorWrapper,
  private val markupText: MarkupText,
  private val transferPortal: TransferPortal,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  private val suspendApi: SuspendApi,
  private val onErrorVerifier: OnErrorVerifier,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val helpStepFactory: HelpStepFactory,
  internal val contactUsPortal: ContactUsPortal,
  internal val emailSender: EmailSender,
  howDidYouHearAboutUsSurveySectionFactory: HowDidYouHearAboutUsSurveySectionFactory,
  satisfactionSurveySectionFactory: SatisfactionSurveySectionFactory,
  @Assisted private val account: AbstractAccountOverview,
  @Assisted private val showSurvey: Boolean,
  @Assisted internal val journey: PrefundedAccountJourney
) : LegacyStep<PrefundedAccountView>() {

  /**
   * Coroutine scope built from this step and the app-wide parent scope and attached to the step's
   * lifecycle; the survey request in onShow runs in it.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))
  /**
   * Every Rx subscription made here is passed to autoDispose with this disposer, which is attached
   * to the step's lifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Raised only by fileFailure and never reset here, so once it passes UPLOAD_FAILURE_MAX_COUNT,
   * mobile upload stays off for the rest of this step instance.
   */
  var fileFailureCount = 0
  /**
   * With the value 2, mobile upload stays on while the count is 0, 1 or 2; the third failure makes
   * it 3 and shouldUseMobileDocumentUpload false.
   */
  private val UPLOAD_FAILURE_MAX_COUNT = 2

  /**
   * Set when the first allowed-types fetch finishes, even when that fetch failed; until then
   * refreshPrefundedAccountTaskList returns without loading.
   */
  var isFileAllowedTypesFetched = false
  /**
   * Keeps the page-view metric to one per showing: onShow clears it and the first successful task
   * load sets it.
   */
  private var pageViewEventPublished = false

  // Uploads the picked file right away when the step is on screen
  private var pendingTaskUri: Pair<PrefundedAccountTask, Uri>? = null
    set(pair) {
      field = pair
      // Setting a pair while the step is Shown or Resumed uploads at once; otherwise the pair
      // waits for onShow to call maybeUploadFile. maybeUploadFile assigns null here, which
      // re-enters this setter but then finds nothing to upload.
      if (currentState is LifecycleState.Shown || currentState is LifecycleState.Resumed) {
        maybeUploadFile()
      }
    }
  /**
   * Created in onCreate; a metric call before that throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  /**
   * Null until the server returns a non-empty list; after that every fetch reuses it without a
   * network call, and the file picker limits its choices to it.
   */
  internal var serverAllowedFileTypes: List<String>? = null

  /**
   * Set only from a survey response that is part of the survey, has an id and has at least one
   * question.
   */
  @VisibleForTesting
  var surveyId: String? = null

  @VisibleForTesting
  var surveyResponse: SurveyResponse? = null
    set

  /**
   * Example: a JOINT_CASH account gives "pre-funded-cash-dashboard" and a TRUST account
   * "pre-funded-investing-dashboard". The when has no else branch, so every AccountSubtype must be
   * listed in one of its groups.
   */
  val SCREEN_NAME = "pre-funded-${when (account.accountType) {
    AccountSubtype.PERSONAL,
    AccountSubtype.PERSONAL_STOCK,
    AccountSubtype.IRA_TRADITIONAL_NEW,
    AccountSubtype.IRA_ROTH_NEW,
    AccountSubtype.IRA_SEP_NEW,
    AccountSubtype.IRA_ROLLOVER_NEW,
    AccountSubtype.JOINT,
    AccountSubtype.TRUST,
    AccountSubtype.CORPORATE_TAXABLE,
    AccountSubtype.CORPORATE_NON_TAXABLE,
    AccountSubtype.COLLEGE,
    AccountSubtype.PERSONAL_BOND_LADDER,
    AccountSubtype.JOINT_BOND_LADDER,
    AccountSubtype.TRUST_BOND_LADDER -> "investing"

    AccountSubtype.PERSONAL_CASH,
    AccountSubtype.JOINT_CASH,
    AccountSubtype.TRUST_CASH -> "cash"

    AccountSubtype.ENUM_DEFAULT_VALUE -> "default"
  }}-dashboard"
  val SCREEN_CATEGORY = "global-dashboard"

  /**
   * Built during construction from SCREEN_NAME and SCREEN_CATEGORY, which are declared above and
   * so already set when this initializer runs.
   */
  @VisibleForTesting
  var satisfactionSurveySection by attachFieldToLifecycle(
    satisfactionSurveySectionFactory.create(
      pageNameForMetrics = SCREEN_NAME,
      pageCategoryForMetrics = SCREEN_CATEGORY
    )
  )

  /**
   * Follows the same ordering rule as the satisfaction section and also takes the account id and
   * type.
   */
  @VisibleForTesting
  var hdyhauSurveySection by attachFieldToLifecycle(
    howDidYouHearAboutUsSurveySectionFactory.create(
      accountId = account.accountId,
      screenNameAndCategoryForMetrics = Pair(SCREEN_NAME, SCREEN_CATEGORY),
      accountType = account.accountType
    )
  )

  override fun createView(context: Context) = PrefundedAccountView(context, this)

  override fun onCreate(context: Context) {
    // Injection is skipped when the injector is null. The product metrics publisher must exist
    // before onShow, the refresh callbacks and the task actions run, since they all publish
    // through it.
    PreFundedComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      pageCategory = PageCategory(SCREEN_CATEGORY),
      pageName = PageName(SCREEN_NAME)
    )
  }

  override fun onShow(context: Context) {
    // Cleared on each show, so the next successful task load publishes exactly one page view for
    // this showing.
    pageViewEventPublished = false
    toolbarHelper.setTitle(account.accountDisplayName)
    toolbarHelper.zeroActionBarElevation()
    // The surface color is resolved from a theme attribute against the view, so the view must
    // already be created here.
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        menuUpdate = { menu ->
          menu.findItem(com.tortarix.common.R.id.help).apply {
            isVisible = true
            // Opens the help step for the open-account topic, whose contact-us route is
            // OpenAccountHelpAction; returning true marks the menu click as handled.
            setOnMenuItemClickListener {
              navigatorWrapper.goTo(
                helpStepFactory.createHelpStep(
                  helpTopic = HelpStep.HelpTopic.OPEN_ACCOUNT,
                  goToContactUs = OpenAccountHelpAction(this@PrefundedAccountStep)
                )
              )
              true
            }
          }
        },
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
    // Uploads a file that was picked while the step was not visible, because the pendingTaskUri
    // setter only uploads in the Shown or Resumed state.
    maybeUploadFile()
    // The survey request runs only when the step was created with showSurvey, and it is launched
    // in the shown scope.
    if (showSurvey) {
      shown.launch {
        suspendApi.createSurveyResponse(
          survey = Survey.HOW_DID_YOU_HEAR_MULTI_SELECT,
          platform = UserPlatform.ANDROID,
          referenceId = authenticator.userIdExternalized
        )
          .let {
            when (it) {
              is ApiResult.Success -> {
                surveyResponse = it.data
                // A survey is shown only when the response is part of the survey, has an id and
                // has questions; otherwise nothing is shown and no impression is logged.
                if (surveyResponse?.partOfSurvey == true && surveyResponse?.id != null &&
                  surveyResponse?.questions?.isNotEmpty() == true
                ) {
                  surveyId = surveyResponse!!.id
                  // Any multi-select question among the questions selects the
                  // how-did-you-hear-about-us section; a response without one gets the
                  // satisfaction section.
                  val multiSelectQuestion = surveyResponse?.questions?.firstOrNull {
                    it is AbstractQuestion.MultiSelectQuestion
                  }
                  if (multiSelectQuestion != null) {
                    // Show how-did-you-hear-about-us survey question
                    eventTrackingForHowDidYouHearAboutUsSurveyToast()
                    hdyhauSurveySection.setUpSurveyResponse(
                      surveyResponse = surveyResponse!!,
                      surveyId = surveyResponse!!.id!!
                    )
                    // Both branches cast the section's view to FrameLayout with !!, so a section
                    // whose view is missing throws here.
                    view!!.setSurveyView(hdyhauSurveySection.view!! as FrameLayout)
                  } else {
                    // Show satisfaction survey question
                    eventTrackingForSatisfactionSurvey(context)
                    satisfactionSurveySection.setUpSurveyId(surveyId = surveyResponse!!.id!!)
                    view!!.setSurveyView(satisfactionSurveySection.view!! as FrameLayout)
                  }
                }
              }

              else -> {
                // Every non-success result is passed to the verifier as its network error
                // throwable; a result without one throws at the !!.
                onErrorVerifier.checkThrowableIsClassifiedNetworkException(it.networkErrorThrowable!!)
              }
            }
          }
      }
    }
    view!!.showDoneButton()
  }

  /**
   * Logs the satisfaction survey impression twice: as a product modal impression with account
   * subtype and id, and as an ops event whose payload holds the question text from resources.
   */
  private fun eventTrackingForSatisfactionSurvey(context: Context) {
    productMetricsPublisher.publishModalImpressions(
      "satisfaction-survey",
      "onboarding",
      mapOf(
        "account_subtype" to account.accountType,
        "account_id" to account.accountId
      )
    )
    opsMetricsPublisher.publishEventWithPayload(
      "account-page",
      "post-app-survey-toast",
      WebStandardPayload(
        "post-app-survey-toast",
        "impression",
        mapOf(
          "prompt" to context.getString(
            R.string.prefunded_satisfaction_survey_face_question
          )
        )
      )
    )
  }

  /**
   * Logs the how-did-you-hear-about-us entry impression twice: once as an ops event and once as a
   * product component impression with account subtype and id.
   */
  private fun eventTrackingForHowDidYouHearAboutUsSurveyToast() {
    opsMetricsPublisher.publishEventWithPayload(
      "how-did-you-hear-about-us",
      "hdyhau-entry-toast",
      mapOf(
        "action" to "impression"
      )
    )
    productMetricsPublisher.publishComponentImpressions(
      "hdyhau-survey-toast",
      mapOf(
        "account_subtype" to account.accountType,
        "account_id" to account.accountId
      )
    )
  }

  /**
   * On every resume the loading overlay goes up before the types fetch. Whatever the fetch
   * outcome, the callback hides loading, sets the fetched flag and loads the task list, so the
   * list never loads before the first fetch ends.
   */
  override fun onResume(context: Context) {
    view!!.showTransparentLoading()
    fetchAllowedFileTypesFromServer(
      object : FetchAllowedFileTypesCallback {
        override fun onFinishFetchAllowedFileTypes(fileTypes: List<String>?) {
          view!!.hideLoadingAndErrorStates()
          isFileAllowedTypesFetched = true
          refreshPrefundedAccountTaskList()
        }
      }
    ).autoDispose(autoDisposer)
  }

  /**
   * Returns the Disposable of whichever path runs. A cached list is replayed through Single.just
   * with no request; otherwise the API is asked and results are observed on the main thread.
   */
  private fun fetchAllowedFileTypesFromServer(
    fetchAllowedFileTypesCallback: FetchAllowedFileTypesCallback
  ) = serverAllowedFileTypes?.let {
    Single.just(serverAllowedFileTypes!!)
      .subscribe { fetchAllowedFileTypesCallback.onFinishFetchAllowedFileTypes(serverAllowedFileTypes) }
  } ?: run {
    // A request error also reaches the callback, as a null list, so onResume still finishes its
    // loading and refresh.
    api.getSupportedAttachmentFileTypes()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          // An empty server list leaves the cache as it was; on a first fetch the callback then
          // gets null and the picker later uses OpenImageIntentInput.Files() with no list.
          if (it.mimeTypeFileExtensions.isNotEmpty()) {
            serverAllowedFileTypes = it.mimeTypeFileExtensions
          }
          fetchAllowedFileTypesCallback.onFinishFetchAllowedFileTypes(serverAllowedFileTypes)
        },
        { fetchAllowedFileTypesCallback.onFinishFetchAllowedFileTypes(null) }
      )
  }

  /**
   * Loads the account's task status and updates the view, with start and stop refreshing around
   * the request. Calls before the first allowed-types fetch ends return at once, so the list only
   * appears once serverAllowedFileTypes has had its chance to load.
   */
  fun refreshPrefundedAccountTaskList() {
    if (!isFileAllowedTypesFetched) {
      return
    }

    repository.getPrefundedAccountStatus(accountId = account.accountId)
      .doOnSubscribe { view?.startRefreshing() }
      .doOnTerminate { view?.stopRefreshing() }
      .subscribe(
        { response ->
          if (!pageViewEventPublished) {
            // The page view lists every top-level task with its state, class name and actionable
            // flag; portfolio_flavor is null for accounts that are not investment accounts.
            productMetricsPublisher.publishPageView(
              mapOf(
                "account_id" to account.accountId,
                "account_subtype" to account.accountType,
                "account_state" to account.state,
                "tasks" to response.tasks.map {
                  mapOf(
                    "state" to it.state.name,
                    "type" to it::class.java.simpleName,
                    "actionable" to it.actionable
                  )
                },
                "portfolio_flavor" to (
                  (account as? AbstractAccountOverview.InvestmentAccountOverview)
                    ?.flavor?.flavorForAmplitude
                  )
              )
            )
            // Set after publishing, so later refreshes in the same showing, such as after an
            // upload or dismiss, do not publish again.
            pageViewEventPublished = true
          }

          // Grouped tasks are replaced by their subtasks before both the hard-fail check and the
          // display.
          val taskList = flattenPrefundedTaskList(response.tasks)

          // A hard-failed debit status anywhere in the flattened list sends the user to a blocker
          // screen whose button returns to the dashboard root, and the list is not shown at all.
          val debitHardFailTask = getHardFailDebitAccountStatusTask(taskList)
          if (debitHardFailTask != null) {
            navigatorWrapper.navigator.goTo(
              cashPortal.getHardFailPrefundedBlockerScreen(
                bodyText = debitHardFailTask.description,
                primaryButtonListener = { goToDashboardScreen() }
              )
            )
          } else {
            view?.setPrefundedAccountTaskList(taskList)
            view?.setOptionalTask(getFirstOptionalTask(response.optionalTasks))
            view?.showDoneButton()
          }
        }
      ) {
        // A load error replaces the list with a network error state that uses the unable-to-load
        // message.
        view?.showNetworkErrorState(
          it,
          R.string.prefunded_account_unable_to_load
        )
      }
      .autoDispose(autoDisposer)
  }

  /**
   * Keeps order and expands the two grouping task types in place. Example: [Email, AccountTransfer
   * with subtasks A and B, Wire] becomes [Email, A, B, Wire]. An empty input gives an empty list,
   * and a group with no subtasks adds nothing.
   */
  fun flattenPrefundedTaskList(taskList: List<PrefundedAccountTask>): List<PrefundedAccountTask> =
    arrayListOf<PrefundedAccountTask>().apply {
      taskList.forEach {
        addAll(
          when (it) {
            is PrefundedAccountTask.AccountTransferPrefundedAccountTask -> it.accountTransferSubtasks
            is PrefundedAccountTask.CustomerVerificationPrefundedAccountTask -> it.customerVerificationSubtasks
            else -> listOf(it)
          }
        )
      }
    }

  /**
   * Returns the first debit status task whose status is hard failed, or null when there is none.
   */
  fun getHardFailDebitAccountStatusTask(taskList: List<PrefundedAccountTask>): PrefundedAccountTask.DebitAccountStatusPrefundedAccountTask? =
    taskList
      .filterIsInstance<PrefundedAccountTask.DebitAccountStatusPrefundedAccountTask>()
      .firstOrNull { it.status is DebitAccountStatus.HardFailedDebitAccountStatus }

  /**
   * Returns the first optional task that is not the default empty placeholder, or null when the
   * list is empty or holds only placeholders.
   */
  fun getFirstOptionalTask(optionalTaskList: List<OptionalPrefundedAccountTask>) =
    optionalTaskList.firstOrNull { it !is OptionalPrefundedAccountTask.DefaultEmptyOptionalPrefundedAccountTask }

  fun showDebitAccountNumbers() {
    journey.goToCashAccountManagement(account.accountId)
  }

  /**
   * Records the tap first. While mobile upload is allowed it starts the image-only identity flow,
   * and the confirmed front and back photo URIs go to loadIdentityDocumentAndUpload; once too many
   * failures have been counted it opens the web page instead.
   */
  fun gatherIdentityDocuments(prefundedAccountTask: PrefundedAccountTask) {
    recordActionableTaskMetrics(prefundedAccountTask)
    if (shouldUseMobileDocumentUpload()) {
      cashPortal.startIdvFlowForImageOnly(
        launchScreen = journey as NavigableCompat,
        identityPhotoConfirmedCallback = object : CashPortal.IdentityPhotoConfirmedCallback {
          override fun onIdentityPhotoConfirmed(
            imageType: DebitAccountIdImageType,
            frontPhotoUri: Uri,
            backPhotoUri: Uri
          ) {
            loadIdentityDocumentAndUpload(imageType, frontPhotoUri, backPhotoUri)
          }
        }
      )
    } else {
      goToPrefundedWeb(prefundedAccountTask)
    }
  }

  /**
   * Same mobile-or-web choice for document tasks; no tap is recorded here because
   * startFilePickerAndUpload and goToPrefundedWeb each record it themselves.
   */
  fun gatherProofOfIdentityDocuments(prefundedAccountTask: PrefundedAccountTask) {
    if (shouldUseMobileDocumentUpload()) {
      startFilePickerAndUpload(prefundedAccountTask)
    } else {
      goToPrefundedWeb(prefundedAccountTask)
    }
  }

  /**
   * Uses <=, so a count equal to the limit still allows mobile upload.
   */
  fun shouldUseMobileDocumentUpload() = fileFailureCount <= UPLOAD_FAILURE_MAX_COUNT

  /**
   * Shows loading and loads the front photo as bytes first; only when it arrives does the back
   * photo load start, into IdentityDocumentUploadTarget holding the front bytes and ID type. The
   * two loads never overlap, and a front failure ends the chain with an error toast.
   */
  fun loadIdentityDocumentAndUpload(
    idType: DebitAccountIdImageType,
    frontPhotoUri: Uri,
    backPhotoUri: Uri
  ) {
    view!!.showTransparentLoading()
    glideWrapper.into(
      getBitmapRequest(frontPhotoUri),
      object : CustomTarget<ByteArray>() {
        override fun onResourceReady(
          frontPhoto: ByteArray,
          transition: Transition<in ByteArray>?
        ) {
          glideWrapper.into(
            getBitmapRequest(backPhotoUri),
            IdentityDocumentUploadTarget(this@PrefundedAccountStep, frontPhoto, idType)
          )
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        // These load failures hide loading and toast but do not add to fileFailureCount.
        override fun onLoadFailed(errorDrawable: Drawable?) {
          view!!.hideLoadingAndErrorStates()
          toaster.showShortErrorToast(R.string.prefunded_pfd_unable_to_upload_id)
        }
      }
    )
  }

  /**
   * The upload runs only from onAuthenticationSucceeded, so if the session escalation does not
   * succeed, nothing is uploaded.
   */
  internal fun maybeIdUpload(uploadInput: DebitAccountIdUploadInput) {
    authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(
      sessionEscalationCallback = object : SessionEscalationCallback {
        override fun onAuthenticationSucceeded() {
          idUpload(uploadInput)
        }
      }
    )
  }

  /**
   * Sends both ID images for this account with loading shown around the request. Every response is
   * logged with its success flag; success reloads the task list, while a false flag or a request
   * error shows a toast. These failures do not add to fileFailureCount.
   */
  private fun idUpload(uploadInput: DebitAccountIdUploadInput) {
    api.preemptiveDebitAccountIdUpload(
      account.accountId,
      uploadInput
    )
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { view?.showTransparentLoading() }
      .doOnTerminate { view?.hideLoadingAndErrorStates() }
      .subscribe(
        { response ->
          opsMetricsPublisher.publishEventWithPayload(
            "prefunded-dashboard",
            "upload",
            mapOf(
              "document-type" to uploadInput.imageType.name,
              "account-id" to account.accountId,
              "success" to response.success
            )
          )
          if (response.success) {
            refreshPrefundedAccountTaskList()
          } else {
            toaster.showShortErrorToast(R.string.prefunded_pfd_unable_to_upload_id)
          }
        }
      ) {
        networkErrorToaster.showErrorMessage(it, R.string.prefunded_pfd_unable_to_upload_id)
      }
      .autoDispose(autoDisposer)
  }

  /**
   * Records the tap, creates a photo URI for the camera and opens a camera-or-files choice in a
   * dialog; the files source is limited to the server's types when they are known.
   */
  fun startFilePickerAndUpload(prefundedAccountTask: PrefundedAccountTask) {
    recordActionableTaskMetrics(prefundedAccountTask)

    // The camera writes into this URI, so it must exist before the picker opens; the Success
    // result refers back to it.
    val photoUri = documentPickerV2.createPhotoUri(view!!.context)
    val allowedFileTypes = if (serverAllowedFileTypes != null) {
      OpenImageIntentInput.Files(serverAllowedFileTypes!!)
    } else {
      OpenImageIntentInput.Files()
    }
    val callback = object : OpenImageIntentCallback {
      override fun onResult(result: OpenImageIntentResult) {
        // A camera result stores the task with photoUri, a files result with the returned content
        // URI; either assignment runs the pendingTaskUri setter, which may upload at once. A
        // failure counts through fileFailure, and cancelling leaves everything unchanged.
        when (result) {
          is OpenImageIntentResult.Success -> pendingTaskUri = Pair(prefundedAccountTask, photoUri)
          is OpenImageIntentResult.SuccessWithContentUri ->
            pendingTaskUri = Pair(
              prefundedAccountTask,
              result.contentUri
            )

          is OpenImageIntentResult.Failure -> fileFailure()
          is OpenImageIntentResult.Canceled -> Unit
        }
      }
    }
    documentPickerV2.openCameraOrFilesDialog(
      dialogDisplayer = { dialogComponent.showDialog(it) },
      cameraSource = OpenImageIntentInput.Camera(photoUri),
      fileSource = allowedFileTypes,
      callback = callback
    )
  }

  /**
   * Consumes pendingTaskUri once: the captured pair is cleared before reading, so the setter's
   * re-entry finds nothing. The content is then read through the view's ContentResolver, built
   * into a multipart part and uploaded with the task's documents.
   */
  fun maybeUploadFile() {
    pendingTaskUri?.let {
      pendingTaskUri = null
      with(view!!.context.contentResolver) {
        val fileName = getFileNameWithExtension(uri = it.second)
        // A null stream throws here, and so does a task that getIdentityDocumentFromTask maps to
        // null. The whole body is copied into memory while the arguments are built, before
        // uploadDocument runs, so use closing the stream afterwards does not affect the request.
        openInputStream(it.second)!!.use { inputStream ->
          uploadDocument(
            filePart = getDocumentUploadRequest(
              fileName = fileName,
              contentStream = inputStream
            ),
            identityDocument = getIdentityDocumentFromTask(
              prefundedAccountTask = it.first
            )!!
          )
        }
      }
    }
  }

  /**
   * Reads the stream to its end into a byte array and wraps it as a form part named "file" with
   * the given file name, which may be null; the whole file is held in memory.
   */
  private fun getDocumentUploadRequest(
    fileName: String?,
    contentStream: InputStream
  ): MultipartBody.Part {
    val outputStream = ByteArrayOutputStream()
    contentStream.copyTo(outputStream)
    val fileBody = outputStream.toByteArray().toRequestBody("multipart/form-data".toMediaType())
    return MultipartBody.Part.createFormData(
      name = "file",
      filename = fileName,
      body = fileBody
    )
  }

  /**
   * Returns the documents an upload needs: identityDocuments for spousal consent and trust
   * document tasks, requiredDocuments for the four proof subtasks, and null for every other listed
   * type. The when has no else, so each new task type must be placed in a branch.
   */
  fun getIdentityDocumentFromTask(prefundedAccountTask: PrefundedAccountTask): PendingAccountTaskIdentityDocuments? =
    when (prefundedAccountTask) {
      is PrefundedAccountTask.SpousalConsentPrefundedAccountTask -> prefundedAccountTask.identityDocuments
      is PrefundedAccountTask.TrustDocumentPrefundedAccountTask -> prefundedAccountTask.identityDocuments
      is PrefundedAccountTask.CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask -> prefundedAccountTask.requiredDocuments
      is PrefundedAccountTask.CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask -> prefundedAccountTask.requiredDocuments
      is PrefundedAccountTask.CustomerVerificationProofOfSsnPrefundedAccountSubtask -> prefundedAccountTask.requiredDocuments
      is PrefundedAccountTask.CustomerVerificationProofOfAddressPrefundedAccountSubtask -> prefundedAccountTask.requiredDocuments
      is PrefundedAccountTask.AccountTransferContraInitiationPrefundedAccountSubtask,
      is PrefundedAccountTask.AccountTransferContraReportedIssuePrefundedAccountSubtask,
      is PrefundedAccountTask.AccountTransferInvestmentsArrivePrefundedAccountSubtask,
      is PrefundedAccountTask.AccountTransferPrefundedAccountTask,
      is PrefundedAccountTask.AccountTransferRequestSubmittedPrefundedAccountSubtask,
      is PrefundedAccountTask.CollegeBeneficiarySsnPrefundedAccountTask,
      is PrefundedAccountTask.ControlPersonPrefundedAccountTask,
      is PrefundedAccountTask.CrossAccountTransferFundingPrefundedAccountTask,
      is PrefundedAccountTask.CustomerVerificationBiometricIdentityPrefundedAccountSubtask,
      is PrefundedAccountTask.CustomerVerificationPrefundedAccountTask,
      is PrefundedAccountTask.DebitAccountStatusPrefundedAccountTask,
      is PrefundedAccountTask.DefaultEmptyPrefundedAccountTask,
      is PrefundedAccountTask.DirectDepositPrefundedAccountTask,
      is PrefundedAccountTask.EmailPrefundedAccountTask,
      is PrefundedAccountTask.ExternalAccountFundingPrefundedAccountTask,
      is PrefundedAccountTask.FundAccountPrefundedAccountTask,
      is PrefundedAccountTask.FundsArrivePrefundedAccountTask,
      is PrefundedAccountTask.InvestFundsPrefundedAccountTask,
      is PrefundedAccountTask.JointAccessPrefundedAccountTask,
      is PrefundedAccountTask.MicrodepositVerificationPrefundedAccountTask,
      is PrefundedAccountTask.OpenAccountPrefundedAccountTask,
      is PrefundedAccountTask.RolloverAccountPrefundedAccountTask,
      is PrefundedAccountTask.RolloverCollegeAccountPrefundedAccountTask,
      is PrefundedAccountTask.RothConversionFundsInvestPrefundedAccountTask,
      is PrefundedAccountTask.RothConversionTaxFormsPrefundedAccountTask,
      is PrefundedAccountTask.RothConversionTransferFundsPrefundedAccountTask,
      is PrefundedAccountTask.SubmitApplicationPrefundedAccountTask,
      is PrefundedAccountTask.TrustDigitalPrefundedAccountTask,
      is PrefundedAccountTask.UpgradeMobileAppPrefundedAccountTask,
      is PrefundedAccountTask.WeOpenYourAccountPrefundedAccountTask,
      is PrefundedAccountTask.WireDepositPrefundedAccountTask -> null
    }

  /**
   * Logs the attempt, then sends the part with the document type and customer id. Success shows an
   * info toast and a false flag counts a failure; the list reloads after any response. A request
   * error shows a network toast and counts a failure without reloading. The loading calls use
   * view!!, so the view must exist when the request starts and ends.
   */
  @VisibleForTesting
  fun uploadDocument(
    filePart: MultipartBody.Part,
    identityDocument: PendingAccountTaskIdentityDocuments
  ) {
    opsMetricsPublisher.publishEventWithPayload(
      this as NavigableCompat,
      "UploadIdentityProofDocument",
      identityDocument.documentType
    )
    api.uploadAccountAttachment(
      account.accountId,
      identityDocument.documentType,
      identityDocument.customerId,
      filePart
    )
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { view!!.showTransparentLoading() }
      .doOnTerminate { view!!.hideLoadingAndErrorStates() }
      .subscribe(
        { response ->
          opsMetricsPublisher.publishEventWithPayload(
            "prefunded-dashboard",
            "upload",
            mapOf(
              "document-type" to identityDocument.documentType.name,
              "account-id" to account.accountId,
              "success" to response.success
            )
          )
          if (response.success) {
            toaster.showShortInfoToast(R.string.prefunded_pending_account_identity_document_upload_success)
          } else {
            fileFailure()
          }
          refreshPrefundedAccountTaskList()
        }
      ) {
        networkErrorToaster.showErrorMessage(it, R.string.prefunded_unable_to_upload_document)
        fileFailure()
      }
      .autoDispose(autoDisposer)
  }

  /**
   * Each call raises the count by one and shows the same error toast; UPLOAD_FAILURE_MAX_COUNT
   * sets where mobile upload stops.
   */
  fun fileFailure() {
    fileFailureCount += 1
    toaster.showShortErrorToast(R.string.prefunded_pending_account_identity_document_error)
  }

  /**
   * Opens the confirmation screen for the task's ACH relationship id after logging the tap as
   * micro-deposit.
   */
  fun goToMicroDepositConfirmation(microConformTask: PrefundedAccountTask.MicrodepositVerificationPrefundedAccountTask) {
    recordActionableTaskMetrics("micro-deposit")
    navigatorWrapper.navigator.goTo(
      MicroDepositConfirmationScreen(
        achRelationshipId = microConformTask.microdepositVerification.achRelationshipId
      )
    )
  }

  fun goToWireTransferInstruction(wireInstructions: WireInstructions) {
    recordActionableTaskMetrics("wire")
    navigatorWrapper.navigator.goTo(
      transferPortal.getWireTransferInstructionsJourney(
        wireInstruction = wireInstructions
      )
    )
  }

  /**
   * Shows a sheet whose description links to the consent form and whose button starts the file
   * picker for this task; the view's context must be an Activity for the cast to succeed.
   */
  fun handleSpousalConsentTask(task: PrefundedAccountTask.SpousalConsentPrefundedAccountTask) {
    showTaskBottomSheet(
      headline = task.headline,
      description = generateDescriptionForSpousalConsent(
        context = view!!.context as Activity,
        accountNumber = task.accountName,
        url = task.consentFormUrl,
        markupText = markupText,
        linkLauncher = linkLauncher
      ),
      actionText = view!!.context.resources.getString(R.string.prefunded_account_v2_upload_document),
      action = { startFilePickerAndUpload(task) }
    )
  }

  fun handleTrustDocumentTask(task: PrefundedAccountTask.TrustDocumentPrefundedAccountTask) {
    showTaskBottomSheet(
      headline = task.headline,
      description = generateDescriptionForTrustDocument(
        url = task.certificationFormUrl,
        markupText = markupText,
        linkLauncher = linkLauncher
      ),
      actionText = view!!.context.resources.getString(R.string.prefunded_account_v2_upload_document),
      action = { startFilePickerAndUpload(task) }
    )
  }

  /**
   * The sheet's custom view is built later by PrefundedTaskSheetBuilder, whose button dismisses
   * the current dialog before running action.
   */
  fun showTaskBottomSheet(
    headline: String,
    description: CharSequence,
    actionText: String,
    action: () -> Unit
  ) {
    dialogComponent.showDialog(
      sheet = BottomSheet.with()
        .customViewBelowDescription(
          PrefundedTaskSheetBuilder(
            headline = headline,
            description = description,
            actionText = actionText,
            step = this,
            action = action
          )
        )
        .build()
    )
  }

  /**
   * The goToForm tag in the string resource becomes a clickable span that opens url, and
   * accountNumber fills the string's argument.
   */
  @VisibleForTesting
  fun generateDescriptionForSpousalConsent(
    context: Context,
    accountNumber: String,
    url: String,
    markupText: MarkupText,
    linkLauncher: LinkLauncher
  ): CharSequence =
    markupText.parse(
      markupString = context.getText(
        R.string.prefunded_account_v2_spousal_consent_description,
        accountNumber
      )
    )
      .onClick("goToForm") { linkLauncher.launchLink(url) }
      .toSpannableString()

  @VisibleForTesting
  fun generateDescriptionForTrustDocument(
    url: String,
    markupText: MarkupText,
    linkLauncher: LinkLauncher
  ): CharSequence =
    markupText.parse(R.string.prefunded_account_v2_trust_document_description)
      .onClick("goToForm") { linkLauncher.launchLink(url) }
      .toSpannableString()

  /**
   * Returns the tap action for a debit status task, checked in this order: ID verification
   * required, then successful, then any other actionable task opens the web page. A null
   * actionable flag counts as false, and a null return means the task has no action.
   */
  fun setupDebitAccountTask(task: PrefundedAccountTask.DebitAccountStatusPrefundedAccountTask): (() -> Unit)? {
    val status = task.status
    return when {
      status is DebitAccountStatus.IdvRequiredDebitAccountStatus ->
        setupIdvRequiredDebitAccountTask(status)

      status is DebitAccountStatus.SuccessfulDebitAccountStatus ->
        setupSuccessfulDebitAccountTask()

      task.actionable ?: false -> {
        { goToPrefundedWeb(task) }
      }

      else -> null
    }
  }

  /**
   * The returned action is deferred; nothing runs until it is invoked. At that point the account
   * must be a cash account overview, or the cast throws ClassCastException.
   */
  @VisibleForTesting
  fun setupIdvRequiredDebitAccountTask(debitAccountStatus: DebitAccountStatus.IdvRequiredDebitAccountStatus): () -> Unit =
    {
      recordActionableTaskMetrics("debit-status-identity-verification")
      opsMetricsPublisher.publishEventWithPayload(
        "fast-cash",
        "prefunded-dashboard-action",
        mapOf("action" to "android-idv")
      )
      cashPortal.startIdvFlow(
        cashAccountOverview = account as AbstractAccountOverview.CashAccountOverview,
        debitAccountStatus = debitAccountStatus,
        idvScenario = IdentityVerificationScenario.PENDING_DEBITED_CASH_ACCOUNT,
        launchScreen = this
      )
    }

  /**
   * Deferred action that logs the tap and the ops event, then opens cash account management for
   * this account.
   */
  @VisibleForTesting
  fun setupSuccessfulDebitAccountTask(): () -> Unit =
    {
      recordActionableTaskMetrics("debit-status-successful")
      opsMetricsPublisher.publishEventWithPayload(
        "fast-cash",
        "prefunded-dashboard-action",
        mapOf("action" to "see-account-numbers")
      )
      showDebitAccountNumbers()
    }

  /**
   * Loading is shown before the request and hidden when it ends. A false success flag shows an
   * error toast, while a request error shows the network error state instead.
   */
  fun submitValidationEmailRequest() {
    recordActionableTaskMetrics("email")
    view!!.showTransparentLoading()
    val eventLinkClick = EventLinkClick.with()
      .targetElement("pre-funded-email-action-list-resend-email")
      .clickType(ClickTypeEnum.HYPERLINK)
      .clickText("")
      .build()
    productMetricsPublisher.publishEventModel(eventLinkClick)
    api.resendValidationEmail()
      .observeOn(AndroidSchedulers.mainThread())
      .doOnTerminate { view?.hideLoadingAndErrorStates() }
      .subscribe(
        { response ->
          if (response.success) {
            toaster.showShortInfoToast(R.string.prefunded_pending_account_email_confirmation_success_message)
          } else {
            toaster.showShortErrorToast(R.string.prefunded_unable_to_send_email)
          }
        }
      ) {
        view?.showNetworkErrorState(
          it,
          R.string.prefunded_unable_to_send_email
        )
      }
      .autoDispose(autoDisposer)
  }

  fun goToRolloverAccount(task: PrefundedAccountTask.RolloverAccountPrefundedAccountTask) {
    recordActionableTaskMetrics(task)
    navigatorWrapper.navigator.goTo(
      PrefundedAccountRolloverAccountScreen(
        accountDisplayName = account.accountDisplayName,
        task = task
      )
    )
  }

  /**
   * Records the tap and opens this account's page in the logged-in web experience, with the
   * account id at the end of the path.
   */
  fun goToPrefundedWeb(task: PrefundedAccountTask) {
    recordActionableTaskMetrics(task)
    linkLauncher.launchLinkToLoggedInWebExperience("https://www.finance.example/accounts/${account.accountId}")
  }

  fun goToFasterCashToInvestmentLearnMoreWeb() {
    linkLauncher.launchLink("https://support.finance.example/hc/en-us/articles/360054546511")
  }

  fun goToTransferFundsMenuScreen() {
    recordActionableTaskMetrics("fund-account")
    navigatorWrapper.navigator.goTo(
      transferPortal.getTransferFundsMenuScreen(
        TransferFundsContext.AllAccount("prefunded-screen-task-cta")
      )
    )
  }

  /**
   * Publishes the click first, then handles only beneficiary and trusted contact tasks by opening
   * their web pages; any other type throws IllegalStateException after the click event has gone
   * out.
   */
  fun optionalTaskActionClicked(optionalTask: OptionalPrefundedAccountTask) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("pre-funded-optional-action-card-proceed")
        .clickType(ClickTypeEnum.NEXT)
        .clickText("")
        .customProps(
          EventCustomProperties.with()
            .optionalActionCard(optionalTask.optionalTaskType.toString().lowercase())
            .build()
        )
        .build()
    )

    when (optionalTask) {
      is OptionalPrefundedAccountTask.BeneficiaryDesignationOptionalPrefundedAccountTask -> {
        recordOptionalTaskMetrics("designate-beneficiary")
        linkLauncher.launchLinkToLoggedInWebExperience("https://www.finance.example/permalink/beneficiaries?accountId=${account.accountId}")
      }

      is OptionalPrefundedAccountTask.TrustedContactInfoOptionalPrefundedAccountTask -> {
        recordOptionalTaskMetrics("trusted-contact")
        linkLauncher.launchLinkToLoggedInWebExperience("https://www.finance.example/permalink/trusted-contact")
      }

      else -> error("Should not click on unrecognized action button")
    }
  }

  /**
   * The dismiss metric runs first and throws for types other than beneficiary and trusted contact,
   * so nothing else happens for them. Any response reloads the list and a false flag also toasts;
   * a request error toasts and stops the refreshing indicator.
   */
  fun optionalTaskDismissClicked(optionalTask: OptionalPrefundedAccountTask) {
    recordDismissOptionalTaskMetrics(optionalTask)

    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("pre-funded-optional-action-card-dismiss")
        .clickType(ClickTypeEnum.BACK)
        .clickText("")
        .customProps(
          EventCustomProperties.with()
            .optionalActionCard(optionalTask.optionalTaskType.toString().lowercase())
            .build()
        )
        .build()
    )

    api.dismissOptionalTask(
      account.accountId,
      optionalTask.optionalTaskType
    )
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { view?.showOpaqueLoading() }
      .doOnTerminate { view?.hideLoadingAndErrorStates() }
      .subscribe(
        { response ->
          refreshPrefundedAccountTaskList()
          if (!response.success) {
            toaster.showShortErrorToast(R.string.prefunded_unable_to_dismiss)
          }
        }
      ) {
        networkErrorToaster.showErrorMessage(it, R.string.prefunded_unable_to_dismiss)
        view?.stopRefreshing()
      }
      .autoDispose(autoDisposer)
  }

  /**
   * Loads the URI as a byte array, bounded by ImageConstants.ID_MAX_DIMENSION on both sides with
   * the AT_MOST downsample strategy; the view's context must exist.
   */
  private fun getBitmapRequest(photoUri: Uri): RequestBuilder<ByteArray> = Glide.with(view!!.context)
    .`as`(ByteArray::class.java)
    .apply(
      RequestOptions()
        .override(ImageConstants.ID_MAX_DIMENSION)
        .downsample(DownsampleStrategy.AT_MOST)
    )
    .load(photoUri)

  /**
   * Every tap event shares the same category and action and differs only by task name and account
   * id.
   */
  private fun recordActionableTaskMetrics(taskName: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "prefunded-dashboard",
      "tap",
      mapOf(
        "actionable-task" to taskName,
        "account-id" to account.accountId
      )
    )
  }

  /**
   * Maps a task to its metric name; unlisted types use their class's simple name, and a debit task
   * with another status uses the status class's simple name. Example: a trust document task logs
   * "trust-document".
   */
  private fun recordActionableTaskMetrics(task: PrefundedAccountTask) {
    val taskName = when (task) {
      is PrefundedAccountTask.CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask -> "identity-verification"
      is PrefundedAccountTask.MicrodepositVerificationPrefundedAccountTask -> "micro-deposit"
      is PrefundedAccountTask.CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask -> "customer-id-verification-green-dot"
      is PrefundedAccountTask.CustomerVerificationProofOfAddressPrefundedAccountSubtask -> "address-verification"
      is PrefundedAccountTask.CustomerVerificationProofOfSsnPrefundedAccountSubtask -> "ssn-verification"
      is PrefundedAccountTask.EmailPrefundedAccountTask -> "email"
      is PrefundedAccountTask.WireDepositPrefundedAccountTask -> "wire"
      is PrefundedAccountTask.FundAccountPrefundedAccountTask -> "fund-account"
      is PrefundedAccountTask.DebitAccountStatusPrefundedAccountTask -> {
        when (task.status) {
          is DebitAccountStatus.IdvRequiredDebitAccountStatus -> "debit-status-identity-verification"
          is DebitAccountStatus.SuccessfulDebitAccountStatus -> "debit-status-successful"
          else -> task.status::class.java.simpleName
        }
      }
      is PrefundedAccountTask.SpousalConsentPrefundedAccountTask -> "spousal-consent"
      is PrefundedAccountTask.TrustDocumentPrefundedAccountTask -> "trust-document"
      is PrefundedAccountTask.RolloverAccountPrefundedAccountTask -> "rollover"
      else -> task::class.java.simpleName
    }
    recordActionableTaskMetrics(taskName)
  }

  private fun recordOptionalTaskMetrics(taskName: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "prefunded-dashboard",
      "tap",
      mapOf(
        "optional-task" to taskName,
        "account-id" to account.accountId
      )
    )
  }

  /**
   * Any optional task type other than the two listed throws IllegalStateException before anything
   * is published.
   */
  private fun recordDismissOptionalTaskMetrics(task: OptionalPrefundedAccountTask) {
    val taskName = when (task) {
      is OptionalPrefundedAccountTask.BeneficiaryDesignationOptionalPrefundedAccountTask -> "designate-beneficiary"
      is OptionalPrefundedAccountTask.TrustedContactInfoOptionalPrefundedAccountTask -> "trusted-contact"
      else -> error("Should not click on unrecognized dismiss button")
    }
    opsMetricsPublisher.publishEventWithPayload(
      "prefunded-dashboard",
      "dismiss-optional-task",
      mapOf(
        "optional-task" to taskName,
        "account-id" to account.accountId
      )
    )
  }

  fun goToDashboardScreen() {
    navigatorWrapper.goBackToDashboardRoot()
  }

  /**
   * Logs the liveness click, then hands off to the journey's ID verification.
   */
  fun startIdentityVerificationFlow() {
    val eventLinkClick = EventLinkClick.with()
      .targetElement("pfd-idv-liveness")
      .clickType(ClickTypeEnum.NEXT)
      .build()
    productMetricsPublisher.publishEventModel(eventLinkClick)
    journey.goToIdv()
  }

  /**
   * Logs the click with the task's CTA text, then shows a titled sheet whose content is built by
   * CoOwnerInviteSheetBuilder.
   */
  fun showManageCoOwnerInviteBottomSheet(
    jointAccessPrefundedAccountTask: PrefundedAccountTask.JointAccessPrefundedAccountTask
  ) {
    val eventLinkClick = EventLinkClick.with()
      .targetElement("pre-funded-manage-coowner-invite")
      .clickType(ClickTypeEnum.MODAL_LAUNCHER)
      .clickText(jointAccessPrefundedAccountTask.ctaText)
      .build()
    productMetricsPublisher.publishEventModel(eventLinkClick)
    dialogComponent.showDialog(
      sheet = BottomSheet.with()
        .title(R.string.prefunded_manage_co_owner_invite_bottom_sheet_title)
        .customViewBelowDescription(
          CoOwnerInviteSheetBuilder(
            jointAccessPrefundedAccountTask = jointAccessPrefundedAccountTask,
            step = this
          )
        )
        .build()
    )
  }

  /**
   * Label used for the page view's portfolio_flavor field; CUSTOM and the default value both give
   * an empty string.
   */
  val ManagedPortfolioFlavor.flavorForAmplitude: String
    get() = when (this) {
      ManagedPortfolioFlavor.CORE -> "classic"
      ManagedPortfolioFlavor.SRI -> "socially-responsible"
      ManagedPortfolioFlavor.CORE_DI -> "direct-indexing"
      ManagedPortfolioFlavor.CORE_DI_RP -> "risk-parity"
      ManagedPortfolioFlavor.CUSTOM -> ""
      ManagedPortfolioFlavor.BOND -> "bond"
      ManagedPortfolioFlavor.CONCENTRATED_DI -> error("This code was added for the hackathon and is not supported yet")
      ManagedPortfolioFlavor.ENUM_DEFAULT_VALUE -> ""
    }
}
