/*
 * Wraps throwables in reportable exceptions and routes them to the crash reporter in release
 * builds, or to Timber otherwise. Each public exception path builds its wrapper with a "Tag = …,
 * class = …, message = …" text. It then hands off to report, which copies the throwable's stack
 * trace onto the wrapper with a marked first frame.
 */
package com.tortarix.error

import com.tortarix.Mockable
import com.tortarix.crash.CrashReporter
import com.tortarix.crash.FilterTag
import com.tortarix.laboratory.BuildVariants
import com.tortarix.preconditions.Preconditions
import com.tortarix.toaster.Toaster

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

@Mockable
open class ErrorReporter
@Inject
constructor(
  private val buildVariants: BuildVariants,
  private val crashReporter: CrashReporter,
  private val toasterProvider: Provider<Toaster>
) {

  fun reportMessage(message: String, filterTags: List<FilterTag>) {
    // Passes straight to the crash reporter in every build variant, unlike the exception paths
    // below.
    this.crashReporter.captureMessage(message, filterTags)
  }

  // A null filterTags is treated as empty.
  fun reportSoftError(throwable: Throwable, tag: String, filterTags: List<FilterTag>? = listOf()) {
    val softErrorException =
      SoftErrorException(
        tag,
        "Tag = $tag, class = ${throwable.javaClass.simpleName}, message = ${throwable.message}",
        throwable
      )
    if (buildVariants.isDebug) {
      // The toast shows the wrapper's message, which is the metadata text built above.
      toasterProvider.get().showShortErrorToast("Soft Error Reported: ${softErrorException.localizedMessage}")
    }
    report(throwable = throwable, tag = tag, exception = softErrorException, filterTags = filterTags.orEmpty())
  }

  fun reportE2ETestCopyFail(throwable: Throwable, message: String, tag: String) {
    // Debug builds fail loudly here, so nothing is reported or logged.
    if (buildVariants.isDebug) {
      throw throwable
    }

    val exception =
      BEDrivenCopyNotFoundException(
        "Tag = $tag, class = ${throwable.javaClass.simpleName}, message = $message",
        throwable
      )

    report(throwable = throwable, tag = tag, exception = exception)
  }

  fun reportClientError(
    throwable: Throwable,
    tag: String,
    normalizedPath: String,
    requestMethod: String,
    responseCode: Int,
    traceToken: String
  ) {
    report(
      throwable = throwable,
      tag = tag,
      exception =
        ClientErrorException(
          tag = "Tag = $tag, class = ${throwable.javaClass.simpleName}, message = ${throwable.message}",
          normalizedPath = normalizedPath,
          requestMethod = requestMethod,
          responseCode = responseCode,
          traceToken = traceToken,
          cause = throwable
        )
    )
  }

  private fun report(
    throwable: Throwable,
    tag: String,
    exception: Exception,
    filterTags: List<FilterTag> = listOf()
  ) {
    // Every public exception path passes through this check, so callers must supply a non-empty
    // tag.
    Preconditions.checkArgument(tag.isNotEmpty(), "Please enter a valid tag")

    // Works on a copy so the throwable's own array is left untouched; index 0 below requires at
    // least one frame, and an empty trace throws.
    val originalStackTrace = throwable.stackTrace.clone()

    val firstException = originalStackTrace[0]
    // Example: exception type SoftErrorException, tag "Sync" and class a.B give the first frame
    // the class name "/// This is a SoftErrorException : Sync /// a.B", with method, file and line
    // kept.
    originalStackTrace[0] =
      appendSoftErrorToStackTrace(
        originalFirst = firstException,
        tag = tag,
        exceptionTypeName = exception.javaClass.simpleName
      )
    exception.stackTrace = originalStackTrace

    // Only release builds send the exception; whenever isRelease is false it is logged locally
    // through logErrorInDebug.
    if (buildVariants.isRelease) {
      this.crashReporter.sendException(exception, filterTags)
    } else {
      logErrorInDebug(exception, tag)
    }
  }

  private fun appendSoftErrorToStackTrace(
    originalFirst: StackTraceElement,
    tag: String,
    exceptionTypeName: String
  ): StackTraceElement {
    return StackTraceElement(
      "/// This is a $exceptionTypeName : $tag /// ${originalFirst.className}",
      originalFirst.methodName,
      originalFirst.fileName,
      originalFirst.lineNumber
    )
  }

  fun logErrorInDebug(exception: Exception, tag: String) {
    Timber.e(exception, tag)
  }
}
