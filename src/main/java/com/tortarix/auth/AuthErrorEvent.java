package com.tortarix.auth;

/**
 * Holds an auth failure message exactly as given; a null message is kept too.
 */
public class AuthErrorEvent {

  private final String message;

  public AuthErrorEvent(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
