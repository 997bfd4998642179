/*
 * Continuation that holds the state for FakeSuspendApi.getCallOutsForUser2$suspendImpl. When
 * resumed, it stores the incoming result, sets the top bit of label and calls that method again
 * with itself as the continuation.
 */
package com.tortarix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class GetCallOutsForUser2Continuation extends ContinuationImpl {
  private final FakeSuspendApi api;

  /**
   * Package-private, so FakeSuspendApi in the same package can read and write this state.
   */
  Object L$0;

  int label;

  Object result;

  GetCallOutsForUser2Continuation(FakeSuspendApi api, Continuation<Object> completion) {
    super(completion);
    this.api = api;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
    label |= Integer.MIN_VALUE;
    return FakeSuspendApi.getCallOutsForUser2$suspendImpl(api, this);
  }
}
