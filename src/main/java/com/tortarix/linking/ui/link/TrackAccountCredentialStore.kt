/*
 * Builds the authentication parameters for linking an external account from the user's answers,
 * one answer at a time, and turns a submit view on or off after each change. The caller sets
 * requestType (and financialInstiutionId for credentials) and then calls initQuestions. That call
 * clears authParams, works out how many answers are expected and saves the hidden answers through
 * saveAnswer. Each later saveAnswer rebuilds the immutable authParams with the setter that matches
 * requestType, then checks the result against numberOfMfaQuestionsToBeFilled or the required
 * fields to decide whether submit is enabled.
 */
package com.tortarix.linking.ui.link

import android.view.View
import com.tortarix.Mockable
import com.tortarix.authentication.UserInfoManager
import com.tortarix.error.ErrorReporter
import com.tortarix.fakedata.link.FakeLinkResponseData
import com.tortarix.laboratory.Laboratory
import com.tortarix.linking.ui.link.ExternalAccountLinkApiRequestType.MFA
import com.tortarix.linking.ui.link.ExternalAccountLinkApiRequestType.UNKNOWN
import com.tortarix.linking.ui.link.ExternalAccountLinkApiRequestType.USERNAME_PASSWORD
import com.tortarix.linking.ui.link.ExternalAccountLinkApiRequestType.TORTARIX_MFA
import com.tortarix.model.AbstractLinkAuthenticationParameters
import com.tortarix.model.AbstractLinkAuthenticationParameters.LinkCredentials
import com.tortarix.model.AbstractLinkAuthenticationParameters.LinkMfaAnswers
import com.tortarix.model.AbstractLinkAuthenticationParameters.LinkTortarixMfaAnswers
import com.tortarix.model.MfaAnswer
import com.tortarix.model.Question
import javax.inject.Inject

@Mockable
open class TrackAccountCredentialStore @Inject constructor(
  val userInfoManager: UserInfoManager,
  val errorReporter: ErrorReporter,
  val laboratory: Laboratory
) {
  /**
   * Read only when authParams is null, to seed a new LinkCredentials.
   */
  open var financialInstiutionId: String? = null
  open var requestType: ExternalAccountLinkApiRequestType? = null
  var authParams: AbstractLinkAuthenticationParameters? = null
  /**
   * Expected answer count set by initQuestions; the MFA check and the usesYodlee credentials check
   * compare list sizes against it.
   */
  var numberOfMfaQuestionsToBeFilled: Int = 0

  open fun initQuestions(
    questions: List<Question>,
    submitView: View,
    usesYodlee: Boolean
  ) {
    val visibleQuestions = questions.filter { !it.isHiddenQuestion() }
    // A hidden question is saved up front only when includeInMfaAnswers is true; other hidden
    // questions are neither saved nor counted.
    val hiddenQuestionsNeededForMfa = questions
      .filter { it.isHiddenQuestion() && it.includeInMfaAnswers == true }

    // Matched by name alone, so a visible question named "sessionKey" is also saved at once from
    // its existing answer.
    val hiddenQuestionsNeedForWf = questions
      .filter { it.question == "sessionKey" || it.question == "secondaryUserId" }

    // Clearing first makes the setters start new parameters instead of merging into the previous
    // question set.
    authParams = null
    submitView.isEnabled = false
    // Visible questions plus the hidden questions saved below make up the total the Yodlee and MFA
    // submit checks compare against.
    val hiddenQuestionsToSave = hiddenQuestionsNeededForMfa.union(hiddenQuestionsNeedForWf)
    // union is a set, so a question found by both filters counts once; e.g. 2 visible questions
    // plus a hidden "sessionKey" flagged includeInMfaAnswers gives 3.
    numberOfMfaQuestionsToBeFilled = visibleQuestions.union(hiddenQuestionsToSave).size

    for (question in hiddenQuestionsToSave) {
      // Every question saved here must already carry a non-null answer, or this throws.
      saveAnswer(question, question.answer!!, usesYodlee, submitView)
    }
  }

  /**
   * When genericQuestionType is present it decides, and questionType is ignored.
   */
  private fun Question.isHiddenQuestion(): Boolean {
    return if (shouldUseGenericQuestion()) {
      genericQuestionType == Question.GenericQuestionTypeEnum.HIDDEN
    } else {
      questionType == Question.QuestionTypeEnum.HIDDEN
    }
  }

  private fun Question.shouldUseGenericQuestion() = genericQuestionType != null

  open fun saveAnswer(
    question: Question,
    answer: String,
    usesYodlee: Boolean,
    submitView: View
  ) {
    // requestType must be set before any save; UNKNOWN throws IllegalStateException.
    authParams = when (requestType!!) {
      USERNAME_PASSWORD -> setUsernameAndPassword(question, answer, usesYodlee)
      MFA -> setMfa(question, answer)
      TORTARIX_MFA -> setTortarixMfa(question, answer)
      UNKNOWN -> error("Cannot handle unknown request type. Question: $question")
    }

    validateIfSubmitShouldBeEnabled(usesYodlee, submitView)
  }

  private fun setUsernameAndPassword(
    question: Question,
    answer: String,
    usesYodlee: Boolean
  ): LinkCredentials {
    // Later saves reuse the current parameters, cast to the type this request type builds; without
    // usesYodlee, username and password start as "" so the submit check can test them for
    // emptiness.
    var credentials = when {
      authParams != null -> authParams as LinkCredentials
      usesYodlee -> LinkCredentials.with()
        .institution(financialInstiutionId)
        .build()
      else -> LinkCredentials.with()
        .username("")
        .password("")
        .institution(financialInstiutionId)
        .build()
    }

    // Applied on every save, so the fake data stays attached as the credentials are rebuilt.
    if (userInfoManager.hasTestTortarixEmail()) {
      credentials = LinkCredentials.with(credentials)
        .fakeLinkParameters(FakeLinkResponseData.FAKE_LINK_USERNAME_PASSWORD_DATA)
        .build()
    }

    if (usesYodlee) {
      (credentials.credentialAnswers as MutableList<MfaAnswer>).removeAll { it.questionId == question.questionId }
      // A null id is only reported; the answer is still added.
      if (question.questionId == null) {
        errorReporter.reportSoftError(
          IllegalStateException(
            "Question Id should not be null: ${question.questionType}, ${question.question}"
          ),
          "LinkQuestionId"
        )
      }
      credentials = LinkCredentials.with(credentials)
        .addCredentialAnswers(
          MfaAnswer.with()
            .questionId(question.questionId)
            .answer(answer)
            .build()
        )
        .build()
    } else {
      // Names other than these three leave the credentials unchanged.
      credentials = when (question.question) {
        "username" -> LinkCredentials.with(credentials).username(answer).build()
        "password" -> LinkCredentials.with(credentials).password(answer).build()
        "pin" -> LinkCredentials.with(credentials).pin(answer).build()
        else -> {
          credentials
        }
      }
    }
    return credentials
  }

  private fun setMfa(
    question: Question,
    answer: String
  ): LinkMfaAnswers {
    val params = when (authParams) {
      null -> LinkMfaAnswers.with().build()
      else -> authParams as LinkMfaAnswers
    }
    (params.mfaAnswers as MutableList<MfaAnswer>).removeAll { it.questionId == question.questionId }
    return LinkMfaAnswers.with(params)
      .addMfaAnswers(
        MfaAnswer.with()
          .questionId(question.questionId)
          .answer(answer)
          .build()
      )
      .build()
  }

  private fun setTortarixMfa(
    question: Question,
    answer: String
  ): LinkTortarixMfaAnswers {

    val params = when (authParams) {
      // Empty defaults let the submit check treat each field as unanswered until it is set.
      null -> LinkTortarixMfaAnswers
        .with()
        .mfaToken("")
        .sessionKey("")
        .secondaryUserId("")
        .build()
      else -> authParams as LinkTortarixMfaAnswers
    }

    // Answers to any other question name are dropped.
    return when (question.question) {
      "mfaToken" -> LinkTortarixMfaAnswers.with(params).mfaToken(answer).build()
      "sessionKey" -> LinkTortarixMfaAnswers.with(params).sessionKey(answer).build()
      "secondaryUserId" -> LinkTortarixMfaAnswers.with(params).secondaryUserId(answer).build()
      else -> params
    }
  }

  private fun validateIfSubmitShouldBeEnabled(
    usesYodlee: Boolean,
    submitView: View
  ) {
    submitView.isEnabled =
      when (requestType!!) {
        USERNAME_PASSWORD -> {
          val params = authParams as LinkCredentials
          if (usesYodlee) {
            // Submit is enabled only once the answer count equals the expected question count, e.g.
            // 3 of 3.
            params.credentialAnswers.size == numberOfMfaQuestionsToBeFilled
          } else {
            // Without usesYodlee only username and password are required; pin is optional.
            params.username!!.isNotEmpty() && params.password!!.isNotEmpty()
          }
        }
        MFA -> {
          val params = authParams as LinkMfaAnswers
          // E.g. 3 expected and 2 answered leaves submit disabled until the third arrives.
          params.mfaAnswers.size == numberOfMfaQuestionsToBeFilled
        }
        TORTARIX_MFA -> {
          val params = authParams as LinkTortarixMfaAnswers
          params.mfaToken.isNotEmpty() && params.sessionKey.isNotEmpty() &&
            params.secondaryUserId.isNotEmpty()
        }
        UNKNOWN -> error("Cannot handle unknown request type. RequestType: $requestType")
      }
  }
}
