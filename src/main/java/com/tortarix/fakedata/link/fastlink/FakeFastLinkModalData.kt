/*
 * Groups constant FastLink values in one object. Two FastLinkModalData instances differ only in
 * flow and providerAccountId. A successful HandleFastLinkCompletionResponse carries a fully built
 * link status, and a HandleFastLinkCompletion2Response carries just a link id. Every nested list
 * in the completion response is given as an empty list rather than left unset.
 */
package com.tortarix.fakedata.link.fastlink

import com.tortarix.fakedata.FakeExternalAccountData
import com.tortarix.fakedata.link.FakeFinancialInstitutionData
import com.tortarix.model.AbstractScreenFieldDetails
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkActionableState
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountLinkStatusInfo
import com.tortarix.model.ExternalAccountLinkStatusType
import com.tortarix.model.FastLinkModalData
import com.tortarix.model.HandleFastLinkCompletion2Response
import com.tortarix.model.HandleFastLinkCompletionResponse
import com.tortarix.model.Question
import com.tortarix.model.ScreenFields
import com.tortarix.model.Section
import org.joda.time.DateTime

object FakeFastLinkModalData {
  /**
   * The "add" flow passes providerAccountId as null; every other field matches
   * FAKE_FAST_LINK_DATA_RENEW.
   */
  @JvmField
  val FAKE_FAST_LINK_DATA_ADD: FastLinkModalData =
    FastLinkModalData.with()
      .fastLinkUrl("fast-link-url")
      .linkId("ext-link-id")
      .providerId("provider-id")
      .accessToken("access-token")
      .jsonWebToken("json-web-token")
      .userId("user-id")
      .configName("config-name")
      .flow("add")
      .providerAccountId(null)
      .build()

  /**
   * The "edit" flow, the only one of the two with a providerAccountId value.
   */
  @JvmField
  val FAKE_FAST_LINK_DATA_RENEW: FastLinkModalData =
    FastLinkModalData.with()
      .fastLinkUrl("fast-link-url")
      .linkId("ext-link-id")
      .providerId("provider-id")
      .accessToken("access-token")
      .jsonWebToken("json-web-token")
      .userId("user-id")
      .configName("config-name")
      .flow("edit")
      .providerAccountId("provider-acct-id")
      .build()

  /**
   * A successful completion: the single account is built from CHASE_CHECKING with updatedAt set,
   * actionableState is GOOD and messageKey is LINK_SUCCESS. The "linkAuthorization" authScreen has
   * one QUESTION section holding one HIDDEN question "type", required ONE, whose answer is
   * "credentials".
   */
  @JvmField
  val HANDLE_FAST_LINK_COMPLETION_RESPONSE: HandleFastLinkCompletionResponse =
    HandleFastLinkCompletionResponse.with()
      .isSuccess(true)
      .externalAccountLinkStatus(
        ExternalAccountLinkStatus.with()
          .accounts(
            listOf(
              ExternalAccount.with(FakeExternalAccountData.CHASE_CHECKING)
                .updatedAt(DateTime(2018, 1, 28, 0, 0, 0, 0))
                .build()
            )
          )
          .actionableState(ExternalAccountLinkActionableState.GOOD)
          .authScreen(
            ScreenFields.with()
              .screen("linkAuthorization")
              .screenFieldDetails(
                AbstractScreenFieldDetails.ExternalAccountLinkScreenFieldDetails.with()
                  .guideTextRelatedInstitutions(emptyList())
                  .build()
              )
              .sections(
                listOf(
                  Section.with()
                    .messages(emptyList())
                    .questions(
                      listOf(
                        Question.with()
                          .answer("credentials")
                          .answersWithFollowup(emptyList())
                          .formattedSubTexts(emptyList())
                          .genericQuestionType(Question.GenericQuestionTypeEnum.HIDDEN)
                          .potentialAnswers(emptyList())
                          .question("type")
                          .questionType(Question.QuestionTypeEnum.HIDDEN)
                          .required(Question.RequiredEnum.ONE)
                          .subTexts(emptyList())
                          .build()
                      )
                    )
                    .section("linkAuthorization")
                    .sectionType(Section.SectionTypeEnum.QUESTION)
                    .subTexts(emptyList())
                    .build()
                )
              )
              .subTexts(emptyList())
              .build()
          )
          .financialInstitution(FakeFinancialInstitutionData.CHASE)
          .info(ExternalAccountLinkStatusInfo.with().type(ExternalAccountLinkStatusType.GOOD).build())
          .linkId("EALB-S5ZX-XJJX-G27Z")
          .messageKey("LINK_SUCCESS")
          .updatedAt(DateTime(2018, 1, 28, 0, 0, 0, 0))
          .build()
      )
      .build()

  /**
   * Only linkId is set, and every other field of this response is left unset.
   */
  @JvmField
  val HANDLE_FAST_LINK_COMPLETION_2_RESPONSE: HandleFastLinkCompletion2Response =
    HandleFastLinkCompletion2Response.with()
      .linkId("link-id")
      .build()
}
