package com.tortarix.http

interface HostProvider {
  val hostname: String

  val scheme: String get() = "https://"
  val baseUrl: String get() = "$scheme$hostname/"
}
