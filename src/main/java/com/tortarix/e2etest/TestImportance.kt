package com.tortarix.e2etest

/**
 * Expresses the importance of a test case.
 */
enum class TestImportance {
  /**
   * Critical test cases that are needed for the app to function.
   */
  CRITICAL,

  /**
   * Non-critical test cases to verify functionality that is beyond
   * just having the app work.
   */
  NON_CRITICAL
}
