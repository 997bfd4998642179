/*
 * Builds a fixed, nested fixture for a "how did you hear about us" multi-select question and wraps
 * it in survey responses. Leaf items are built inline or reused from earlier values and grouped
 * under parent items through childItems. The parents are then listed in
 * FAKE_MULTI_SELECT_QUESTION. That question, plus an empty freeform question, feeds three
 * SurveyResponse variants that differ in question list and id. Top-level vals in one Kotlin file
 * initialize top to bottom, so each shared item must stay declared above every value that
 * references it.
 */
package com.tortarix.fakedata.prefunded

import com.tortarix.model.AbstractQuestion
import com.tortarix.model.MultiSelectQuestionItem
import com.tortarix.model.SurveyResponse
import org.joda.time.DateTime

/**
 * Shared "Other" item that allows additional input. The same reference is used three times: as the
 * last child of TV / Video, as the last child of Online review site, and as the last top-level
 * item of FAKE_MULTI_SELECT_QUESTION. It must stay above all three.
 */
val FAKE_MULTI_SELECT_QUESTION_ITEM_OTHER: MultiSelectQuestionItem =
        MultiSelectQuestionItem.with()
                .allowAdditionalInput(true)
                .itemText("Other")
                .subtitle("We love to know how our clients find out about us.")
                .title("How did you first hear about Examplevest?")
                .build()

/**
 * "Family" leaf with no title or subtitle. It is kept as its own val so this same instance sits as
 * the first child of FAKE_MULTI_SELECT_QUESTION_ITEM_FRIENDS_OR_FAMILY.
 */
val FAKE_MULTISELECT_QUESTION_ITEM: MultiSelectQuestionItem =
    MultiSelectQuestionItem.with()
        .allowAdditionalInput(false)
        .itemText("Family")
        .build()

/**
 * Parent item that allows no additional input. Its three children, in order Family, Friends and
 * Workplace, allow none either.
 */
val FAKE_MULTI_SELECT_QUESTION_ITEM_FRIENDS_OR_FAMILY: MultiSelectQuestionItem =
        MultiSelectQuestionItem.with()
                .allowAdditionalInput(false)
                .itemText("Friends or family")
                .subtitle("We appreciate your feedback.")
                .title("Which one?")
                .childItems(
                        listOf(
                                FAKE_MULTISELECT_QUESTION_ITEM,
                                MultiSelectQuestionItem.with()
                                        .allowAdditionalInput(false)
                                        .itemText("Friends")
                                        .build(),
                                MultiSelectQuestionItem.with()
                                        .allowAdditionalInput(false)
                                        .itemText("Workplace")
                                        .build()))
                .build()

/**
 * Podcast and the Influencer item below have no children and allow additional input. Each has its
 * own title but shares the subtitle of the Other item.
 */
val FAKE_MULTI_SELECT_QUESTION_ITEM_PODCAST: MultiSelectQuestionItem =
        MultiSelectQuestionItem.with()
                .allowAdditionalInput(true)
                .itemText("Podcast")
                .subtitle("We love to know how our clients find out about us.")
                .title("Which podcast?")
                .build()

val FAKE_MULTI_SELECT_QUESTION_ITEM_INFLUENCER: MultiSelectQuestionItem =
        MultiSelectQuestionItem.with()
                .allowAdditionalInput(true)
                .itemText("Influencer")
                .subtitle("We love to know how our clients find out about us.")
                .title("Which influencer?")
                .build()

/**
 * Four children with the shared Other item last, so that child is the only one here allowing
 * additional input.
 */
val FAKE_MULTI_SELECT_QUESTION_ITEM_TV_OR_VIDEO: MultiSelectQuestionItem =
        MultiSelectQuestionItem.with()
                .allowAdditionalInput(false)
                .itemText("TV / Video")
                .subtitle("We appreciate your feedback.")
                .title("Which one?")
                .childItems(
                        listOf(
                                MultiSelectQuestionItem.with()
                                        .allowAdditionalInput(false)
                                        .itemText("Hulu")
                                        .build(),
                                MultiSelectQuestionItem.with()
                                        .allowAdditionalInput(false)
                                        .itemText("Youtube Ads")
                                        .build(),
                                MultiSelectQuestionItem.with()
                                        .allowAdditionalInput(false)
                                        .itemText("Examplevest Youtube Channel")
                                        .build(),
                                FAKE_MULTI_SELECT_QUESTION_ITEM_OTHER))
                .build()

/**
 * Seven children: six named review sites followed by the shared Other item, again the only child
 * allowing additional input.
 */
val FAKE_MULTI_SELECT_QUESTION_ITEM_ONLINE_REVIEW_SITE: MultiSelectQuestionItem =
        MultiSelectQuestionItem.with()
                .allowAdditionalInput(false)
                .itemText("Online review site")
                .subtitle("We appreciate your feedback.")
                .title("Which one?")
                .childItems(
                        listOf(
                                MultiSelectQuestionItem.with()
                                        .allowAdditionalInput(false)
                                        .itemText("NerdWallet")
                                        .build(),
                                MultiSelectQuestionItem.with()
                                        .allowAdditionalInput(false)
                                        .itemText("Investopedia")
                                        .build(),
                                MultiSelectQuestionItem.with()
                                        .allowAdditionalInput(false)
                                        .itemText("Bankrate")
                                        .build(),
                                MultiSelectQuestionItem.with()
                                        .allowAdditionalInput(false)
                                        .itemText("Investor Junkie")
                                        .build(),
                                MultiSelectQuestionItem.with()
                                        .allowAdditionalInput(false)
                                        .itemText("Money Under 30")
                                        .build(),
                                MultiSelectQuestionItem.with()
                                        .allowAdditionalInput(false)
                                        .itemText("DoughRoller")
                                        .build(),
                                FAKE_MULTI_SELECT_QUESTION_ITEM_OTHER))
                .build()

/**
 * Six top-level items in this order. The three parents hold 3, 4 and 7 children, 14 child entries
 * in all, and Other appears both here and inside two parents.
 */
val FAKE_MULTI_SELECT_QUESTION: AbstractQuestion.MultiSelectQuestion =
        AbstractQuestion.MultiSelectQuestion.with()
                .items(
                        listOf(
                                FAKE_MULTI_SELECT_QUESTION_ITEM_FRIENDS_OR_FAMILY,
                                FAKE_MULTI_SELECT_QUESTION_ITEM_PODCAST,
                                FAKE_MULTI_SELECT_QUESTION_ITEM_INFLUENCER,
                                FAKE_MULTI_SELECT_QUESTION_ITEM_TV_OR_VIDEO,
                                FAKE_MULTI_SELECT_QUESTION_ITEM_ONLINE_REVIEW_SITE,
                                FAKE_MULTI_SELECT_QUESTION_ITEM_OTHER))
                .build()

/**
 * No builder fields are set, so it carries only the builder's defaults. This one instance is used
 * by all three responses below.
 */
val FAKE_FREEFORM_QUESTION: AbstractQuestion.FreeformQuestion = AbstractQuestion.FreeformQuestion.with().build()

/**
 * Holds the multi-select question, then the freeform one. The Joda-Time constructor gives midnight
 * in the JVM default time zone, so the instant shifts with the machine's zone.
 */
val FAKE_SURVEY_RESPONSE: SurveyResponse =
        SurveyResponse.with()
                .createdAt(DateTime(2022, 2, 4, 0, 0, 0))
                .id("surveyId")
                .partOfSurvey(true)
                .questions(listOf(FAKE_MULTI_SELECT_QUESTION, FAKE_FREEFORM_QUESTION))
                .build()

/**
 * Same timestamp and partOfSurvey flag, but only the freeform question and a different id.
 */
val FAKE_SURVEY_RESPONSE_FREEFORM: SurveyResponse =
    SurveyResponse.with()
        .createdAt(DateTime(2022, 2, 4, 0, 0, 0))
        .id("freeformId")
        .partOfSurvey(true)
        .questions(listOf(FAKE_FREEFORM_QUESTION))
        .build()

/**
 * Matches FAKE_SURVEY_RESPONSE_FREEFORM except that the id is explicitly null.
 */
val FAKE_SURVEY_RESPONSE_FREEFORM_NO_ID: SurveyResponse =
    SurveyResponse.with()
        .createdAt(DateTime(2022, 2, 4, 0, 0, 0))
        .id(null)
        .partOfSurvey(true)
        .questions(listOf(FAKE_FREEFORM_QUESTION))
        .build()
