/*
 * Models the ways a network request can fail as a closed set of error kinds, each carrying a
 * message plus the HTTP method and path of the failed request. A caller passes a
 * TypeBasedErrorHandler to handleWith, and the subclass calls back the one handler method for its
 * kind, so the runtime type picks the handling without a when over subclasses. Some kinds share a
 * handler method, so the handler sees fewer cases than there are subclasses.
 */
package com.tortarix.api

/**
 * Because the class is sealed, a new kind can only be added in this file, and it must implement
 * handleWith and pick a handler method. Each data subclass redeclares the open properties in its
 * own constructor, so they take part in its equals, hashCode, toString and copy.
 */
sealed class NetworkErrorType(open val message: String, open val requestMethod: String, open val requestPath: String) {
  /**
   * Each implementation passes this, so the handler gets the concrete subclass and can read fields
   * such as maintenanceMessage without a cast.
   */
  abstract fun handleWith(typeBasedErrorHandler: TypeBasedErrorHandler)

  data class InternalServer(override val message: String, override val requestMethod: String, override val requestPath: String) : NetworkErrorType(message, requestMethod, requestPath) {
    override fun handleWith(typeBasedErrorHandler: TypeBasedErrorHandler) {
      typeBasedErrorHandler.caseInternalServer(this)
    }
  }

  data class ApiRateLimitingOrDegradedMode(override val message: String, override val requestMethod: String, override val requestPath: String) : NetworkErrorType(message, requestMethod, requestPath) {
    override fun handleWith(typeBasedErrorHandler: TypeBasedErrorHandler) {
      typeBasedErrorHandler.caseUserLevelApiRateLimitingOrDegradedMode(this)
    }
  }

  data class AccessForbidden(override val message: String, override val requestMethod: String, override val requestPath: String) : NetworkErrorType(message, requestMethod, requestPath) {
    override fun handleWith(typeBasedErrorHandler: TypeBasedErrorHandler) {
      typeBasedErrorHandler.caseAccessForbidden(this)
    }
  }

  data class Canceled(override val message: String, override val requestMethod: String, override val requestPath: String) : NetworkErrorType(message, requestMethod, requestPath) {
    override fun handleWith(typeBasedErrorHandler: TypeBasedErrorHandler) {
      // Canceled shares caseNetwork with ConnectivityError, so that method alone cannot tell the
      // two apart.
      typeBasedErrorHandler.caseNetwork(this)
    }
  }

  data class ConnectivityError(override val message: String, override val requestMethod: String, override val requestPath: String) : NetworkErrorType(message, requestMethod, requestPath) {
    override fun handleWith(typeBasedErrorHandler: TypeBasedErrorHandler) {
      typeBasedErrorHandler.caseNetwork(this)
    }
  }

  data class JsonParsing(override val message: String, override val requestMethod: String, override val requestPath: String) : NetworkErrorType(message, requestMethod, requestPath) {
    override fun handleWith(typeBasedErrorHandler: TypeBasedErrorHandler) {
      // Parse failures go to the unknown-error handler, alongside Unknown.
      typeBasedErrorHandler.caseUnknown(this)
    }
  }

  /**
   * Only this kind carries extra data, and maintenanceMessage is part of equality: two Maintenance
   * errors with equal message, method and path but different maintenance messages are not equal.
   */
  data class Maintenance(override val message: String, override val requestMethod: String, override val requestPath: String, val maintenanceMessage: MaintenanceMessage) : NetworkErrorType(message, requestMethod, requestPath) {
    override fun handleWith(typeBasedErrorHandler: TypeBasedErrorHandler) {
      typeBasedErrorHandler.caseMaintenance(this)
    }
  }

  data class WriteInDemo(override val message: String, override val requestMethod: String, override val requestPath: String) : NetworkErrorType(message, requestMethod, requestPath) {
    override fun handleWith(typeBasedErrorHandler: TypeBasedErrorHandler) {
      typeBasedErrorHandler.caseWriteInDemo(this)
    }
  }

  data class InvalidCredential(override val message: String, override val requestMethod: String, override val requestPath: String) : NetworkErrorType(message, requestMethod, requestPath) {
    override fun handleWith(typeBasedErrorHandler: TypeBasedErrorHandler) {
      typeBasedErrorHandler.caseInvalidCredential(this)
    }
  }

  data class CertificatePinning(override val message: String, override val requestMethod: String, override val requestPath: String) : NetworkErrorType(message, requestMethod, requestPath) {
    override fun handleWith(typeBasedErrorHandler: TypeBasedErrorHandler) {
      typeBasedErrorHandler.caseCertificatePinning(this)
    }
  }

  data class InvalidRequest(override val message: String, override val requestMethod: String, override val requestPath: String) : NetworkErrorType(message, requestMethod, requestPath) {
    override fun handleWith(typeBasedErrorHandler: TypeBasedErrorHandler) {
      typeBasedErrorHandler.caseInvalidRequest(this)
    }
  }

  data class Unknown(override val message: String, override val requestMethod: String, override val requestPath: String) : NetworkErrorType(message, requestMethod, requestPath) {
    override fun handleWith(typeBasedErrorHandler: TypeBasedErrorHandler) {
      typeBasedErrorHandler.caseUnknown(this)
    }
  }
}
