/*
 * Lists the authentication states a caller can be in, each flagged for whether the user is
 * identified and whether access comes through a third party. Only READONLY_THIRDPARTY has the
 * third-party flag.
 */
package com.tortarix.model;

public enum Role {

  NOT_AUTHENTICATED(false, false),
  MISSING_AUTHENTICATION(false, false),
  GUEST(false, false),
  PENDING_MFA(true, false),
  MFA_SETUP_REQUIRED(true, false),
  READONLY_THIRDPARTY(true, true),
  READONLY(true, false),
  PRIVILEGED(true, false);

  private final boolean userKnown;
  private final boolean thirdparty;

  Role(boolean userKnown, boolean thirdparty) {
    this.userKnown = userKnown;
    this.thirdparty = thirdparty;
  }

  public boolean isThirdparty() {
    return thirdparty;
  }

  public boolean isUserKnown() {
    return userKnown;
  }
}
