/*
 * Binds the loading layout, a lone FrameLayout exposed both as the root and as loadingView.
 * Inflation creates the view, optionally adds it to a parent, then calls bind, which rejects null
 * and casts the root.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.common.R;

public final class CommonLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  private CommonLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_loading_view, parent, false);
    // Attaching happens here rather than inside inflate, so the view is added exactly once, and
    // only when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingViewBinding bind(@NonNull View rootView) {
    // Null is rejected with a message naming the argument, before the cast on the next line could
    // fail instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout loadingView = (FrameLayout) rootView;

    return new CommonLoadingViewBinding((FrameLayout) rootView, loadingView);
  }
}
