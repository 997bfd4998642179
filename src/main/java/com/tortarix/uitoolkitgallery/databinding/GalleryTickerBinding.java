/*
 * Gives typed access to the two views of the gallery_ticker layout, a button and a ticker view,
 * under a NestedScrollView root. Callers get an instance from inflate or bind. bind throws a
 * NullPointerException naming the missing id rather than return a binding with a null field.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.ui.toolkit.text.ToolkitTickerView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryTickerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolkitButtonView changeNumber;

  @NonNull
  public final ToolkitTickerView ticker;

  private GalleryTickerBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitButtonView changeNumber, @NonNull ToolkitTickerView ticker) {
    this.rootView = rootView;
    this.changeNumber = changeNumber;
    this.ticker = ticker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply. bind
    // still receives the new root itself, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.gallery_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryTickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // changeNumber is looked up before ticker, so it is the one reported if both are absent.
      id = R.id.changeNumber;
      ToolkitButtonView changeNumber = ViewBindings.findChildViewById(rootView, id);
      if (changeNumber == null) {
        break missingId;
      }

      id = R.id.ticker;
      ToolkitTickerView ticker = ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      // The cast succeeds only when the given root is a NestedScrollView; binding a tree with
      // another root type throws ClassCastException here.
      return new GalleryTickerBinding((NestedScrollView) rootView, changeNumber, ticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
