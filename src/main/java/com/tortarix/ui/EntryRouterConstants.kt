/*
 * Declares a single top-level compile-time string constant.
 */
package com.tortarix.ui

const val HAS_FINISHED_SIGNUP_FLOW = "has_finished_path_signup_flow"
