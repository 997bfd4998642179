/*
 * Runtime exception whose message is the given tag.
 */
package com.tortarix.api

class IllegalStatusCode(tag: String) : RuntimeException(tag)
