/*
 * Sends real OkHttp calls through EnforceReadAndAllowListedOnlyForDemoModeInterceptor, with a
 * final interceptor that answers 200 without any network. A 200 therefore means the demo
 * interceptor let the call through. In demo mode, GETs and the session calls pass, and other
 * writes make execute throw WriteInDemoException; outside demo mode, writes pass.
 */
package com.tortarix.api

import com.tortarix.demo.DemoModeSettings
import com.tortarix.demo.WriteInDemoException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class EnforceReadAndAllowListedOnlyForDemoModeInterceptorTest {

  private fun client(demoMode: Boolean): OkHttpClient {
    val settings = object : DemoModeSettings {
      override val isDemoModeEnabled = demoMode
    }
    // The last interceptor answers in place of the server.
    return OkHttpClient.Builder()
      .addInterceptor(EnforceReadAndAllowListedOnlyForDemoModeInterceptor(settings))
      .addInterceptor { chain ->
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
          .body("{}".toResponseBody()).build()
      }
      .build()
  }

  private fun OkHttpClient.send(method: String, path: String): Int {
    // OkHttp forbids a body on GET and requires one on POST and PUT, so every method other than
    // GET gets an empty body.
    val body = if (method == "GET") null else "".toRequestBody()
    return newCall(Request.Builder().url("https://api.example.test/$path").method(method, body).build())
      .execute().use { it.code }
  }

  @Test
  fun inDemoModeReadsAndAllowListedCallsPassAndOtherWritesFail() {
    val client = client(demoMode = true)

    assertEquals(200, client.send("GET", "v1/accounts/overviews2"))
    assertEquals(200, client.send("POST", "v1/session"))
    assertEquals(200, client.send("DELETE", "v1/session"))
    // Each of these writes must throw. Reaching fail means the call came back with a status
    // instead.
    for ((method, path) in listOf("POST" to "v1/withdrawals", "DELETE" to "v1/transfers/T1", "PUT" to "v1/accounts/A1/nickname")) {
      try {
        client.send(method, path)
        fail("$method $path went through in demo mode")
      } catch (expected: WriteInDemoException) {
      }
    }
  }

  @Test
  fun outsideDemoModeWritesPass() {
    assertEquals(200, client(demoMode = false).send("POST", "v1/withdrawals"))
  }
}
