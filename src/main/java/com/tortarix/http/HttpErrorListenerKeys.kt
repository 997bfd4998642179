/*
 * Key strings that name OkHttp connect, request and response failures.
 */
package com.tortarix.http

const val CONNECT_FAILED_KEY: String = "OkHttpConnectFailed"

const val REQUEST_FAILED_KEY: String = "OkHttpRequestFailed"

const val RESPONSE_FAILED_KEY: String = "OkHttpResponseFailed"
