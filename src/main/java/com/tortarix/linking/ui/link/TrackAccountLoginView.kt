/*
 * Renders the login form for linking an external account at a financial institution, turning
 * server-sent status and question lists into banners, messages, explanation links and input
 * fields. A caller passes an ExternalAccountLinkStatus to setExternalAccountLinkStatus, which sets
 * the institution banner, rebuilds the message list and, for MFA, AUTHENTICATE or ERROR statuses,
 * rebuilds the form through setFinancialInstitutionAuthForm. Each generated field reports answers
 * to credentialStore together with the vendor flag and the submit button. User actions such as
 * submitting, tapping a related institution or a failed MFA image load are forwarded to screen.
 * The institution must be set before any form is built, because the vendor flag reads it.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.IconStyle
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.common.R as CommonR
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.model.AbstractScreenFieldDetails
import com.tortarix.model.AbstractScreenFieldDetails.AbstractScreenFieldDetailsVisitor
import com.tortarix.model.AbstractScreenFieldDetails.ExternalAccountLinkScreenFieldDetails
import com.tortarix.model.ExternalAccountLinkMessage
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountLinkStatusType
import com.tortarix.model.FinancialInstitution
import com.tortarix.model.Question
import com.tortarix.model.Question.GenericQuestionTypeEnum
import com.tortarix.model.Question.QuestionTypeEnum.HIDDEN
import com.tortarix.model.Question.QuestionTypeEnum.IGNORED
import com.tortarix.model.Question.QuestionTypeEnum.IMAGE_SELECT
import com.tortarix.model.Question.QuestionTypeEnum.IMAGE_TEXT
import com.tortarix.model.Question.QuestionTypeEnum.PASSWORD
import com.tortarix.model.Question.QuestionTypeEnum.RADIO
import com.tortarix.model.Question.QuestionTypeEnum.TEXT
import com.tortarix.model.ScreenFields
import com.tortarix.model.link.getColorRes
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.toaster.Toaster
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView

import javax.inject.Inject

/**
 * A FrameLayout holding the login form, whose loading overlay is exposed through LoadableView so
 * the form can be shown or put into an error state.
 */
@Mockable
class TrackAccountLoginView(
  context: Context,
  val credentialStore: TrackAccountCredentialStore,
  val screen: TrackAccountLoginStep,
) : FrameLayout(context), LoadableView<LoadingLayout> {
  var loading by bindView<LoadingLayout>(R.id.loadingContainer)
  var logoBanner by bindView<ViewGroup>(R.id.logoBanner)
  var logoBannerImage by bindView<ToolkitMulticolorImageView>(R.id.logoBannerImage)
  var textBanner by bindView<TextView>(R.id.textBanner)
  var formFields by bindView<ViewGroup>(R.id.authFields)
  var explanation by bindView<ToolkitTextView>(R.id.explanation)
  var explanationContainer: LinearLayout by bindView(R.id.explanationContainer)
  var explanationLinksContainer: LinearLayout by
    bindView(R.id.explanationLinksContainer)
  var messagesContainer: LinearLayout by bindView(R.id.messagesContainer)
  var submit: ToolkitBottomButtonsView by bindView(R.id.submit)
  @Inject
  lateinit var errorReporter: ErrorReporter
  @Inject
  lateinit var glideWrapper: RequestBuilderWrapper
  @Inject
  lateinit var toaster: Toaster
  @Inject
  lateinit var blend: JavaBlend
  @Inject
  lateinit var laboratory: Laboratory
  /**
   * Assigned only in setFinancialInstitution and read by usesYodlee, so building a form before an
   * institution is set throws UninitializedPropertyAccessException.
   */
  private lateinit var financialInstitution: FinancialInstitution
  lateinit var glide: RequestManager
  init {
    // The layout is inflated first because every later step, including the submit listener, uses
    // the views bound from it.
    inflate(context, R.layout.linking_track_account_login, this)
    LinkingComponentProvider.injector()?.inject(this) ?: fakeInject()
    glide = Glide.with(context)
    // The submit button does not read the fields itself; screen collects the answers already saved
    // in credentialStore.
    submit.setPrimaryOnClickListener { screen.submitCredentials() }
  }
  override fun getLoadingLayout(): LoadingLayout {
    return loading
  }
  fun setExternalAccountLinkStatus(
    externalAccountLinkStatus: ExternalAccountLinkStatus,
    externalAccountLinkApiRequestType: ExternalAccountLinkApiRequestType
  ) {
    // setFinancialInstitution has to run before the MFA branch, because it shows the logo banner
    // and sets the secure-login label, which the MFA branch then overrides.
    setFinancialInstitution(externalAccountLinkStatus.financialInstitution)
    setMessages(externalAccountLinkStatus.messages, externalAccountLinkStatus)
    if (externalAccountLinkStatus.info.type == ExternalAccountLinkStatusType.MFA) {
      textBanner.setBackgroundResource(
        externalAccountLinkStatus.financialInstitution.institutionLogoIdentifier.getColorRes()
      )
      textBanner.visibility = VISIBLE
      logoBanner.visibility = GONE
      submit.primaryTextRes = CommonR.string.common_submit
      // An MFA status must carry info.screen, or the non-null assertion throws; any other status
      // type only updates the banner and messages and leaves the current form as it is.
      setFinancialInstitutionAuthForm(
        externalAccountLinkStatus.info.screen!!,
        externalAccountLinkApiRequestType,
      )
    } else if (externalAccountLinkStatus.info.type == ExternalAccountLinkStatusType.AUTHENTICATE || externalAccountLinkStatus.info.type == ExternalAccountLinkStatusType.ERROR) {
      // AUTHENTICATE and ERROR statuses take their form from authScreen instead of info.screen,
      // and it must be non-null.
      setFinancialInstitutionAuthForm(
        externalAccountLinkStatus.authScreen!!,
        externalAccountLinkApiRequestType,
      )
    }
  }
  /**
   * Stores the institution for the vendor check and resets the header to the logo banner with the
   * secure-login button label.
   */
  fun setFinancialInstitution(financialInstitution: FinancialInstitution) {
    this.financialInstitution = financialInstitution
    logoBanner.setBackgroundResource(
      financialInstitution.institutionLogoIdentifier.getColorRes()
    )
    logoBannerImage.imageDrawable = (
      financialInstitution.institutionLogoIdentifier.getLogoDrawable()
    )
    logoBanner.visibility = VISIBLE
    textBanner.visibility = View.GONE
    submit.primaryTextRes = R.string.linking_track_account_auth_secure_login
  }
  /**
   * Clears the old messages first, so repeated status updates replace the list rather than add to
   * it; the status is only passed on to each message view.
   */
  private fun setMessages(messages: List<ExternalAccountLinkMessage>, statusForLoggingOnly: ExternalAccountLinkStatus) {
    messagesContainer.removeAllViews()
    for (message in messages) {
      val messageView = TrackAccountAuthMessageView(context, null)
      messageView.setExternalAccountLinkMessage(
        message,
        "login-screen-error-faq-link",
        statusForLoggingOnly,
      )
      messagesContainer.addView(messageView)
    }
  }
  /**
   * Rebuilds every field from scratch, so calling it again drops the old field views and any text
   * typed into them.
   */
  fun setFinancialInstitutionAuthForm(
    financialInstitutionAuthForm: ScreenFields,
    requestType: ExternalAccountLinkApiRequestType
  ) {
    formFields.removeAllViews()
    // Explanation links are rebuilt only when guide text exists; with no guide text the whole
    // container is hidden and the old links stay inside it unseen.
    if (financialInstitutionAuthForm.guideText.isNullOrEmpty()) {
      explanationContainer.visibility = GONE
    } else {
      explanationContainer.visibility = VISIBLE
      explanation.text = financialInstitutionAuthForm.guideText

      explanationLinksContainer.removeAllViews()

      // Only ExternalAccountLinkScreenFieldDetails produce links; every other details type falls
      // to visitDefault and adds nothing.
      financialInstitutionAuthForm.screenFieldDetails?.visit(object :
        AbstractScreenFieldDetailsVisitor<Unit> {
          override fun visitDefault(screenFieldDetails: AbstractScreenFieldDetails) {}
          override fun visit(screenFieldDetails: ExternalAccountLinkScreenFieldDetails) {
            val linkedFinancialInstitutions = screenFieldDetails.guideTextRelatedInstitutions
            val linksToShow: MutableList<ToolkitButtonView> = mutableListOf()
            for (financialInstitution in linkedFinancialInstitutions) {
              val linkView = ToolkitButtonView(context)
              linkView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
              )
              linkView.text = financialInstitution.institutionName
              linkView.buttonEmphasis = ButtonEmphasis.SMALL_SUBTLE
              linkView.iconStyle = IconStyle.TRAILING_RIGHT_CHEVRON
              // Each link captures its own institution, so tapping it asks screen to open that
              // institution's login.
              linkView.setOnClickListener {
                screen.goToInstitutionLoginScreen(financialInstitution)
              }
              linksToShow.add(linkView)
            }
            for (link in linksToShow) {
              explanationLinksContainer.addView(link)
            }
          }
        })
    }

    // The loading overlay is hidden before the fields are built, so the form becomes usable even
    // when a branch below adds no fields.
    loading.enableTouchEventsAndHideLoading()
    when (requestType) {
      ExternalAccountLinkApiRequestType.USERNAME_PASSWORD,
      ExternalAccountLinkApiRequestType.MFA,
      ExternalAccountLinkApiRequestType.TORTARIX_MFA -> {
        val isMfaQuestions = requestType == ExternalAccountLinkApiRequestType.MFA || requestType == ExternalAccountLinkApiRequestType.TORTARIX_MFA
        // Questions from every section are flattened into one list, and ignored ones are dropped
        // before the store sees them.
        val filteredQuestions = financialInstitutionAuthForm.sections.flatMap { it.questions }
          .filterNot(this::shouldFilterIgnored)
        // Hidden questions are still registered with the store here, but they are filtered out
        // below and get no view.
        credentialStore.initQuestions(filteredQuestions, submit, usesYodlee())

        // Each generated field gets its own view id, derived from the form's hash code
        var viewId = financialInstitutionAuthForm.hashCode() + 1
        for (question in filteredQuestions.filterNot(this::shouldFilterHidden)) {
          val questionFormField =
            if (shouldUseGenericQuestion(question)) {
              createYodleeFormFieldView(question, isMfaQuestions, viewId)
            } else {
              createFormFieldView(question, isMfaQuestions, viewId)
            }
          // A null view means the question type has no matching builder; it is reported and
          // skipped, yet viewId still advances, so with three questions whose second is
          // unsupported, the other two get hashCode+1 and hashCode+3.
          if (questionFormField != null) {
            formFields.addView(questionFormField)
          } else {
            screen.reportUnsupportedQuestionType(question)
          }
          ++viewId
        }
      }
      ExternalAccountLinkApiRequestType.UNKNOWN -> errorReporter.reportSoftError(
        IllegalStateException("Unrecognized auth format"),
        "TrackAccountLoginView:SetFinancialInstitutionAuthForm",
      )
    }

    // When no field was added (empty sections, all hidden or unsupported, or an UNKNOWN type), the
    // guide text is replaced by the empty-form message and the links are cleared.
    if (formFields.childCount == 0) {
      explanation.textRes = R.string.linking_track_account_auth_empty_form
      explanationContainer.visibility = VISIBLE
      explanationLinksContainer.removeAllViews()
    }
  }
  private fun shouldFilterIgnored(question: Question): Boolean {
    // A non-null generic type decides the check, and then questionType is not consulted at all.
    return if (shouldUseGenericQuestion(question)) {
      question.genericQuestionType == GenericQuestionTypeEnum.IGNORED
    } else {
      question.questionType == IGNORED
    }
  }
  private fun shouldFilterHidden(question: Question): Boolean {
    return if (shouldUseGenericQuestion(question)) {
      question.genericQuestionType == GenericQuestionTypeEnum.HIDDEN
    } else {
      question.questionType == HIDDEN
    }
  }
  private fun shouldUseGenericQuestion(question: Question) =
    question.genericQuestionType != null
  /**
   * Maps the generic type to a field builder; RADIO and IMAGE_SELECT do not take a view id, and
   * unmatched types return null for the caller to report.
   */
  private fun createYodleeFormFieldView(question: Question, isMfaQuestions: Boolean, viewId: Int): View? =
    when (question.genericQuestionType) {
      GenericQuestionTypeEnum.TEXT -> createTextFormFieldView(question, false, isMfaQuestions, viewId)
      GenericQuestionTypeEnum.PASSWORD -> createTextFormFieldView(question, true, isMfaQuestions, viewId)
      GenericQuestionTypeEnum.RADIO -> createRadioFormFieldView(question)
      GenericQuestionTypeEnum.IMAGE_TEXT -> createMfaImageFormFieldView(question, isMfaQuestions, viewId)
      GenericQuestionTypeEnum.IMAGE_SELECT -> createMfaImageSelectFormFieldView(question)
      else -> null
    }
  /**
   * The same mapping as above, based on questionType, used when no generic type is present.
   */
  private fun createFormFieldView(question: Question, isMfaQuestions: Boolean, viewId: Int): View? =
    when (question.questionType) {
      TEXT -> createTextFormFieldView(question, false, isMfaQuestions, viewId)
      PASSWORD -> createTextFormFieldView(question, true, isMfaQuestions, viewId)
      RADIO -> createRadioFormFieldView(question)
      IMAGE_TEXT -> createMfaImageFormFieldView(question, isMfaQuestions, viewId)
      IMAGE_SELECT -> createMfaImageSelectFormFieldView(question)
      else -> null
    }
  /**
   * Delegates to the top-level builder of the same name; the boolean flag selects password input,
   * and each answer goes straight to credentialStore.
   */
  private fun createTextFormFieldView(
    question: Question,
    isPassword: Boolean,
    isMfaQuestions: Boolean,
    viewId: Int
  ): View =
    createTextFormFieldView(
      viewId,
      formFields,
      question.maxLength,
      TrackAccountAuthTextFormFieldViewModel(question, isPassword, isMfaQuestions) { question, answer ->
        credentialStore.saveAnswer(question, answer, usesYodlee(), submit)
      },
    )
  /**
   * An exact, case-sensitive string match against the institution's vendor identifier.
   */
  private fun usesYodlee() = financialInstitution.vendorIdentifier == "YODLEE"
  private fun createRadioFormFieldView(question: Question): View =
    createRadioFormFieldView(formFields, question) { question, answer ->
      credentialStore.saveAnswer(question, answer, usesYodlee(), submit)
    }
  private fun createMfaImageFormFieldView(question: Question, isMfaQuestions: Boolean, viewId: Int): View =
    createMfaImageFormFieldView(
      glide,
      glideWrapper,
      viewId,
      formFields,
      TrackAccountAuthMfaImageFieldViewModel(
        question,
        isMfaQuestions,
        { question: Question, answer: String ->
          credentialStore.saveAnswer(question, answer, usesYodlee(), submit)
        },
        { image ->
          loading.showGenericNetworkErrorState()
          // Both image-load failure callbacks do the same thing: switch the overlay to the network
          // error state and report the image to screen.
          screen.reportMfaImageUnableToLoad(image)
        },
        { image ->
          loading.showGenericNetworkErrorState()
          screen.reportMfaImageUnableToLoad(image)
        }
      )
    )
  /**
   * Picking an image shows the answer as a toast, saves it and submits at once, with no tap on the
   * submit button needed; saving comes first so the submission includes the answer.
   */
  private fun createMfaImageSelectFormFieldView(question: Question): View =
    createMfaImageSelectFormFieldView(
      glide,
      glideWrapper,
      formFields,
      TrackAccountAuthMfaImageSelectFieldViewModel(
        question,
        { question: Question, answer: String ->
          toaster.showShortInfoToast(answer)
          credentialStore.saveAnswer(question, answer, usesYodlee(), submit)
          screen.submitCredentials()
        },
        { image ->
          loading.showGenericNetworkErrorState()
          screen.reportMfaImageUnableToLoad(image)
        },
        { image ->
          loading.showGenericNetworkErrorState()
          screen.reportMfaImageUnableToLoad(image)
        }
      ),
    )
  /**
   * Lets screen control the submit button's enabled state from outside, for example while a
   * request is running.
   */
  fun enableSubmitButton() {
    submit.isEnabled = true
  }
  fun disableSubmitButton() {
    submit.isEnabled = false
  }
}
