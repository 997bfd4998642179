/*
 * Names the SharedPreferences key that holds the current test method name.
 */
@file:JvmName("IntegrationServerTestNameInterceptorKt")

package com.tortarix.integrationserver.api

const val JUNIT_METHOD_NAME_KEY = "JunitMethodName"
