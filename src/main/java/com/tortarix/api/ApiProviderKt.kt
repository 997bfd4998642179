/*
 * Defines string keys whose names cover fake-data settings: enabling, variance, error, failure,
 * delay, and forced endpoint failures with their count.
 */
@file:JvmName("ApiProviderKt")

package com.tortarix.api

const val FAKE_DATA_ENABLED = "FAKE_DATA_ENABLED"
const val FAKE_DATA_VARIANCE = "FAKE_DATA_VARIANCE"
const val FAKE_DATA_ERROR = "FAKE_DATA_ERROR"
const val FAKE_DATA_FAILURE = "FAKE_DATA_FAILURE"
const val FAKE_DATA_DELAY = "FAKE_DATA_DELAY"
const val FAKE_DATA_FORCE_FAIL_ENDPOINTS = "FAKE_DATA_FORCE_FAIL_ENDPOINTS"
const val FAKE_DATA_FORCE_FAIL_ENDPOINTS_COUNT = "FAKE_DATA_FORCE_FAIL_ENDPOINTS_COUNT"
