/*
 * Continuation that holds the state for FakeSuspendApi.setDismissCallOut2String$suspendImpl. When
 * it resumes, it records the result, sets the sign bit of label and passes itself back into that
 * method.
 */
package com.tortarix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SetDismissCallOut2StringContinuation extends ContinuationImpl {
  private final FakeSuspendApi api;

  /**
   * Package-private, so FakeSuspendApi in the same package can reach this state.
   */
  Object L$0;

  int label;

  Object result;

  SetDismissCallOut2StringContinuation(FakeSuspendApi api, Continuation<Object> completion) {
    super(completion);
    this.api = api;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    // Passes null for both middle parameters and this continuation as the last one.
    return FakeSuspendApi.setDismissCallOut2String$suspendImpl(api, null, null, this);
  }
}
