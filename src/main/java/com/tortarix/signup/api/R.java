package com.tortarix.signup.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
