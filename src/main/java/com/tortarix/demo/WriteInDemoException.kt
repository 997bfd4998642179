package com.tortarix.demo

import java.io.IOException

/**
 * A request that would change data while demo mode is on. It is an IOException, so OkHttp hands it
 * back to the caller, and NetworkErrorClassifier turns it into NetworkErrorType.WriteInDemo.
 */
class WriteInDemoException(message: String? = null) : IOException(message)
