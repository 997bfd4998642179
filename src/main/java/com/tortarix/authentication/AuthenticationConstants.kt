/*
 * Declares a shared top-level constant that names the password grant type.
 */
package com.tortarix.authentication

const val PASSWORD_GRANT_TYPE = "password"
