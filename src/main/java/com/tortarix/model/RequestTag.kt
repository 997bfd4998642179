package com.tortarix.model

enum class RequestTag {
  /**
   * Request tag for home affordability slider updates.
   */
  HOME_AFFORDABILITY_SLIDER_UPDATE,

  /**
   * Request tag to add a child for college.
   */
  COLLEGE_ADD_CHILD,

  /**
   * Request tag to update marital status during sign up.
   */
  SIGN_UP_UPDATE_MARITAL_STATUS,

  /**
   * Request tag to update birthdate during sign up.
   */
  SIGN_UP_UPDATE_BIRTHDATE,

  /**
   * Request tag to update home equity extraction data.
   */
  HOME_EQUITY_EXTRACTION_UPDATE,

  /**
   * Request tag to create a future expense.
   */
  FUTURE_EXPENSE_CREATE,

  /**
   * Request tag to remove path events.
   */
  PATH_EVENTS_REMOVE,

  /**
   * Request tag to create a new autopilot plan.
   */
  CREATE_AUTOPILOT_PLAN,

  /**
   * Request tag to update an existing autopilot plan.
   */
  UPDATE_AUTOPILOT_PLAN,
}
