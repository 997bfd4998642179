/*
 * Jackson-serialized result of creating a fake user, with shortcuts into its nested user and
 * customer views.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty

data class FakeAccountResult(
  @JsonProperty val password: String,
  @JsonProperty val userView: UserView,
  @JsonProperty val primaryCustomerView: CustomerView?,
  @JsonProperty val secondaryCustomerViews: List<CustomerView>,
  @JsonProperty val customerAccountViews: List<CustomerAccountView>,
  @JsonProperty val jointAccessInvitationUrl: String?,
) {
  val firstName: String get() = userView.firstName
  val lastName: String get() = userView.lastName
  val userId: String get() = userView.id
  val isCapybara: Boolean get() = userView.isCapybara
  val accountId: Long? get() = primaryCustomerView?.accountId
  /**
   * Only the first secondary customer counts, giving null if that list is empty or its fields are
   * null.
   */
  val secondarySsn: String? get() = secondaryCustomerViews.firstOrNull()?.fields?.ssn
}
