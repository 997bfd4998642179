/*
 * Holds a user's identity, credentials, tokens and account links as an immutable value, built
 * through a nested builder whose chained setters fill in fields and whose build call copies them
 * into a new FakeUser.
 */
package com.tortarix.integrationserver.um

data class FakeUser(
  val firstName: String,
  val lastName: String,
  val email: String,
  val userId: String,
  val password: String,
  val authTokenForIkqTestUserSetup: String,
  val mfaToken: String,
  val isCapybara: Boolean,
  val accountId: Long?,
  val customerAccountViews: List<CustomerAccountView>,
  val secondaryUserSsn: String?,
  val jointAccessInvitationUrl: String?
) {
  /**
   * Every field has a default, so build works with any subset set: strings become empty,
   * isCapybara false, accountId, secondaryUserSsn and jointAccessInvitationUrl null, and
   * customerAccountViews an empty list.
   */
  data class Builder(
    private var firstName: String = "",
    private var lastName: String = "",
    var email: String = "",
    var userId: String = "",
    var password: String = "",
    var authToken: String = "",
    var mfaToken: String = "",
    private var isCapybara: Boolean = false,
    var accountId: Long? = null,
    var customerAccountViews: List<CustomerAccountView> = emptyList(),
    var secondaryUserSsn: String? = null,
    var jointAccessInvitationUrl: String? = null
  ) {
    /**
     * Each setter assigns its field and returns this same builder through apply, so calls chain,
     * and a repeated call keeps only the last value.
     */
    fun firstName(firstName: String) = apply { this.firstName = firstName }
    fun lastName(lastName: String) = apply { this.lastName = lastName }
    fun email(email: String) = apply { this.email = email }
    fun password(password: String) = apply { this.password = password }
    fun userId(userId: String) = apply { this.userId = userId }
    fun authToken(authToken: String) = apply { this.authToken = authToken }
    fun mfaToken(mfaToken: String) = apply { this.mfaToken = mfaToken }
    fun isCapybara(isCapybara: Boolean) = apply { this.isCapybara = isCapybara }
    fun accountId(accountId: Long?) = apply { this.accountId = accountId }
    fun customerAccountViews(customerAccountViews: List<CustomerAccountView>) =
      apply { this.customerAccountViews = customerAccountViews }
    fun secondaryUserSsn(secondaryUserSsn: String?) = apply { this.secondaryUserSsn = secondaryUserSsn }
    fun jointAccessInvitationUrl(jointAccessInvitationUrl: String?) =
      apply { this.jointAccessInvitationUrl = jointAccessInvitationUrl }
    /**
     * No field is checked here; authToken is stored as authTokenForIkqTestUserSetup, and each call
     * creates a new FakeUser, so one builder can produce several users.
     */
    fun build() =
      FakeUser(
        firstName,
        lastName,
        email,
        userId,
        password,
        authToken,
        mfaToken,
        isCapybara,
        accountId,
        customerAccountViews,
        secondaryUserSsn,
        jointAccessInvitationUrl
      )
  }
}
