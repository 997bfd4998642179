/*
 * Binds common_disclosure, a FrameLayout holding a WebView and a ProgressBar. Either inflate
 * overload ends in bind, which finds both children by id and constructs the binding. If a child is
 * missing, bind throws for the first one missing, whether the tree came from inflate or from a
 * caller.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.common.R;

public final class CommonDisclosureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView disclosureWebView;

  @NonNull
  public final ProgressBar loading;

  private CommonDisclosureBinding(@NonNull FrameLayout rootView, @NonNull WebView disclosureWebView,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.disclosureWebView = disclosureWebView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the FrameLayout root, not parent. The parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDisclosureBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    // The WebView is searched first, so if both views are absent the message names
    // disclosureWebView.
    missingId: {
      id = R.id.disclosureWebView;
      WebView disclosureWebView = ViewBindings.findChildViewById(rootView, id);
      if (disclosureWebView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new CommonDisclosureBinding((FrameLayout) rootView, disclosureWebView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
