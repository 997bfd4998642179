/*
 * Helpers over ApiResult that read the error type, wrap either error variant in a
 * ClassifiedNetworkException, map the success value, unwrap with a throw, and merge two to five
 * results. The variant-specific throwable properties feed the generic networkErrorThrowable and
 * toDataOrThrow. Each combine overload that takes a function checks for all successes first and
 * otherwise returns the earliest non-success argument unchanged. The overloads without a function
 * delegate to it with a Pair, Triple, Tuple4 or Tuple5 constructor.
 */
package com.tortarix.api

import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.model.Tuple4
import com.tortarix.model.Tuple5

/**
 * Success has no error type, so the property is nullable; both error variants pass their stored
 * type through.
 */
val <T> ApiResult<T>.networkErrorType
    get() = when (this) {
        is ApiResult.Success -> null
        is ApiResult.Failure -> networkErrorType
        is ApiResult.NetworkError -> networkErrorType
    }

/**
 * Wraps the caught throwable together with its classification in one exception that can be thrown
 * or reported.
 */
val ApiResult.NetworkError.networkErrorThrowable: ClassifiedNetworkException
    get() = ClassifiedNetworkException(this.throwable, this.networkErrorType)

/**
 * An HTTP failure carries no exception, so a new Throwable is made on every read; code 404 gives
 * the message "http failure with code 404".
 */
val ApiResult.Failure.throwable: Throwable
    get() = Throwable("http failure with code $code")
val ApiResult.Failure.networkErrorThrowable: ClassifiedNetworkException
    get() = ClassifiedNetworkException(this.throwable, this.networkErrorType)

/**
 * Smart casts inside the when pick the Failure or NetworkError property above, and Success yields
 * null.
 */
val <T> ApiResult<T>.networkErrorThrowable: ClassifiedNetworkException?
    get() = when (this) {
        is ApiResult.Success -> null
        is ApiResult.Failure -> networkErrorThrowable
        is ApiResult.NetworkError -> networkErrorThrowable
    }

// Transform the object inside a success: ApiResult<T> into type: ApiResult<D> by applying the given lambda Function
suspend fun <T, D> ApiResult<T>.transform(func: suspend (T) -> D): ApiResult<D> {
    // Only a success runs func; error variants are rebuilt with the same code, message, throwable
    // and type so they can be retyped as ApiResult<D>.
    return when (this) {
        is ApiResult.Success -> ApiResult.Success(func(this.data))
        is ApiResult.Failure -> ApiResult.Failure(this.code, this.message, this.networkErrorType)
        is ApiResult.NetworkError -> ApiResult.NetworkError(
            this.throwable,
            this.message,
            this.networkErrorType
        )
    }
}

@Deprecated("Network and API errors are expected under normal application operation and must be handled.")
fun <T> ApiResult<T>.toDataOrThrow(): T {
    // Both error variants are thrown as ClassifiedNetworkException, so the error type stays
    // available to whoever catches it.
    return when (this) {
        is ApiResult.Success -> data
        is ApiResult.Failure -> throw this.networkErrorThrowable
        is ApiResult.NetworkError -> throw this.networkErrorThrowable
    }
}

fun <T1, T2, R> combine(t1: ApiResult<T1>, t2: ApiResult<T2>, func: (T1, T2) -> R): ApiResult<R> {
    // The lambda runs only when both are successes; otherwise the first non-success in argument
    // order is returned, so if both fail the caller sees t1's error.
    if (t1 is ApiResult.Success && t2 is ApiResult.Success) {
        return ApiResult.Success(func(t1.data, t2.data))
    } else if (t1 is ApiResult.NetworkError || t1 is ApiResult.Failure) {
        // Failure and NetworkError extend ApiResult<Nothing>, and with the covariant out T this
        // cast holds for any R.
        return t1 as ApiResult<R>
    } else if (t2 is ApiResult.NetworkError || t2 is ApiResult.Failure) {
        return t2 as ApiResult<R>
    }

    throw IllegalArgumentException("Failed to combine $t1 with $t2")
}

fun <T1, T2> combine(
    t1: ApiResult<T1>,
    t2: ApiResult<T2>
): ApiResult<Pair<T1, T2>> {
    // Pairs the two success values; errors pass through exactly as in the lambda overload.
    return combine(t1, t2) { a: T1, b: T2 -> Pair(a, b) }
}

fun <T1, T2, T3, R> combine(
    t1: ApiResult<T1>,
    t2: ApiResult<T2>,
    t3: ApiResult<T3>,
    func: (T1, T2, T3) -> R
): ApiResult<R> {
    // Same rule for three inputs: t1 Success, t2 Failure(500), t3 NetworkError returns the t2
    // Failure, and func is never called.
    if (t1 is ApiResult.Success && t2 is ApiResult.Success && t3 is ApiResult.Success) {
        return ApiResult.Success(func(t1.data, t2.data, t3.data))
    } else if (t1 is ApiResult.NetworkError || t1 is ApiResult.Failure) {
        return t1 as ApiResult<R>
    } else if (t2 is ApiResult.NetworkError || t2 is ApiResult.Failure) {
        return t2 as ApiResult<R>
    } else if (t3 is ApiResult.NetworkError || t3 is ApiResult.Failure) {
        return t3 as ApiResult<R>
    }

    throw IllegalArgumentException("Failed to combine $t1 and $t2 and $t3")
}

fun <T1, T2, T3> combine(
    t1: ApiResult<T1>,
    t2: ApiResult<T2>,
    t3: ApiResult<T3>
): ApiResult<Triple<T1, T2, T3>> {
    return combine(t1, t2, t3) { a: T1, b: T2, c: T3 -> Triple(a, b, c) }
}

fun <T1, T2, T3, T4, R> combine(
    t1: ApiResult<T1>,
    t2: ApiResult<T2>,
    t3: ApiResult<T3>,
    t4: ApiResult<T4>,
    func: (T1, T2, T3, T4) -> R
): ApiResult<R> {
    // Arguments are checked left to right, so t4 is returned only when t1 through t3 all
    // succeeded.
    if (t1 is ApiResult.Success && t2 is ApiResult.Success && t3 is ApiResult.Success && t4 is ApiResult.Success) {
        return ApiResult.Success(func(t1.data, t2.data, t3.data, t4.data))
    } else if (t1 is ApiResult.NetworkError || t1 is ApiResult.Failure) {
        return t1 as ApiResult<R>
    } else if (t2 is ApiResult.NetworkError || t2 is ApiResult.Failure) {
        return t2 as ApiResult<R>
    } else if (t3 is ApiResult.NetworkError || t3 is ApiResult.Failure) {
        return t3 as ApiResult<R>
    } else if (t4 is ApiResult.NetworkError || t4 is ApiResult.Failure) {
        return t4 as ApiResult<R>
    }

    throw IllegalArgumentException("Failed to combine $t1, $t2, $t3 and $t4")
}

fun <T1, T2, T3, T4> combine(
    t1: ApiResult<T1>,
    t2: ApiResult<T2>,
    t3: ApiResult<T3>,
    t4: ApiResult<T4>
): ApiResult<Tuple4<T1, T2, T3, T4>> {
    return combine(t1, t2, t3, t4) { a: T1, b: T2, c: T3, d: T4 -> Tuple4<T1, T2, T3, T4>(a, b, c, d) }
}

fun <T1, T2, T3, T4, T5, R> combine(
    t1: ApiResult<T1>,
    t2: ApiResult<T2>,
    t3: ApiResult<T3>,
    t4: ApiResult<T4>,
    t5: ApiResult<T5>,
    func: (T1, T2, T3, T4, T5) -> R
): ApiResult<R> {
    // With five inputs the earliest non-success still wins, and func sees data only when all five
    // succeeded.
    if (t1 is ApiResult.Success && t2 is ApiResult.Success && t3 is ApiResult.Success && t4 is ApiResult.Success && t5 is ApiResult.Success) {
        return ApiResult.Success(func(t1.data, t2.data, t3.data, t4.data, t5.data))
    } else if (t1 is ApiResult.NetworkError || t1 is ApiResult.Failure) {
        return t1 as ApiResult<R>
    } else if (t2 is ApiResult.NetworkError || t2 is ApiResult.Failure) {
        return t2 as ApiResult<R>
    } else if (t3 is ApiResult.NetworkError || t3 is ApiResult.Failure) {
        return t3 as ApiResult<R>
    } else if (t4 is ApiResult.NetworkError || t4 is ApiResult.Failure) {
        return t4 as ApiResult<R>
    } else if (t5 is ApiResult.NetworkError || t5 is ApiResult.Failure) {
        return t5 as ApiResult<R>
    }

    throw IllegalArgumentException("Failed to combine $t1, $t2, $t3, $t4 and $t5")
}

fun <T1, T2, T3, T4, T5> combine(
    t1: ApiResult<T1>,
    t2: ApiResult<T2>,
    t3: ApiResult<T3>,
    t4: ApiResult<T4>,
    t5: ApiResult<T5>
): ApiResult<Tuple5<T1, T2, T3, T4, T5>> {
    // Packs the five success values into a Tuple5 in argument order.
    return combine(t1, t2, t3, t4, t5) { a: T1, b: T2, c: T3, d: T4, e: T5 -> Tuple5<T1, T2, T3, T4, T5>(a, b, c, d, e) }
}
