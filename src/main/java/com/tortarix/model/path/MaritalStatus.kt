/*
 * Defines two marital statuses, each holding the string resource id of its label.
 */
package com.tortarix.model.path

import com.tortarix.models.R

enum class MaritalStatus(val displayStringId: Int) {
  MARRIED(R.string.models_retirement_investor_profile_married),
  SINGLE(R.string.models_retirement_investor_profile_single);
}
