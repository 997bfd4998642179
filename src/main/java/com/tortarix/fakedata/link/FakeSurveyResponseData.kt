/*
 * Builds one constant SurveyResponse with id "id", marked as part of a survey.
 */
package com.tortarix.fakedata.link

import com.tortarix.model.SurveyResponse

val FAKE_SURVEY_RESPONSE: SurveyResponse =
    SurveyResponse.with()
        .partOfSurvey(true)
        .id("id")
        .build()
