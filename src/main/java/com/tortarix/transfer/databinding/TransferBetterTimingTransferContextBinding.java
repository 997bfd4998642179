/*
 * Wraps the views of the transfer_better_timing_transfer_context layout so callers reach them
 * through typed final fields instead of repeated lookups. Either inflate overload creates the view
 * tree and hands it to bind. bind finds the four required children by ID, casts the root to
 * LoadingLayout and builds the instance through the private constructor. A missing child stops
 * bind with a NullPointerException naming that ID, so a returned binding has every field set.
 * After construction the object only holds fixed references, and the root is reachable both
 * through getRoot and the loadingLayout field.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferBetterTimingTransferContextBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same cast object here and to loadingLayout, so both
   * references reach one LoadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView betterTimingTransferContextBulletListFooter;

  @NonNull
  public final ToolkitTextView betterTimingTransferContextBulletListHeader;

  @NonNull
  public final ToolkitTextView betterTimingTransferContextBulletListSubHeader;

  @NonNull
  public final LinearLayout betterTimingTransferContextContentContainer;

  @NonNull
  public final LoadingLayout loadingLayout;

  private TransferBetterTimingTransferContextBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView betterTimingTransferContextBulletListFooter,
      @NonNull ToolkitTextView betterTimingTransferContextBulletListHeader,
      @NonNull ToolkitTextView betterTimingTransferContextBulletListSubHeader,
      @NonNull LinearLayout betterTimingTransferContextContentContainer,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.betterTimingTransferContextBulletListFooter = betterTimingTransferContextBulletListFooter;
    this.betterTimingTransferContextBulletListHeader = betterTimingTransferContextBulletListHeader;
    this.betterTimingTransferContextBulletListSubHeader = betterTimingTransferContextBulletListSubHeader;
    this.betterTimingTransferContextContentContainer = betterTimingTransferContextContentContainer;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static TransferBetterTimingTransferContextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferBetterTimingTransferContextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the inflater
    // is always told not to attach, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.transfer_better_timing_transfer_context, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferBetterTimingTransferContextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before testing the result, so a break leaves id holding the
    // first missing view's ID for the message below. The checks run in a fixed order and stop at
    // the first gap, so later views are not looked up.
    missingId: {
      id = R.id.betterTimingTransferContextBulletListFooter;
      ToolkitTextView betterTimingTransferContextBulletListFooter = ViewBindings.findChildViewById(rootView, id);
      if (betterTimingTransferContextBulletListFooter == null) {
        break missingId;
      }

      id = R.id.betterTimingTransferContextBulletListHeader;
      ToolkitTextView betterTimingTransferContextBulletListHeader = ViewBindings.findChildViewById(rootView, id);
      if (betterTimingTransferContextBulletListHeader == null) {
        break missingId;
      }

      id = R.id.betterTimingTransferContextBulletListSubHeader;
      ToolkitTextView betterTimingTransferContextBulletListSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (betterTimingTransferContextBulletListSubHeader == null) {
        break missingId;
      }

      id = R.id.betterTimingTransferContextContentContainer;
      LinearLayout betterTimingTransferContextContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (betterTimingTransferContextContentContainer == null) {
        break missingId;
      }

      // The root must itself be a LoadingLayout, or this cast throws ClassCastException, and only
      // after all four child lookups have succeeded.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new TransferBetterTimingTransferContextBinding((LoadingLayout) rootView,
          betterTimingTransferContextBulletListFooter, betterTimingTransferContextBulletListHeader,
          betterTimingTransferContextBulletListSubHeader, betterTimingTransferContextContentContainer,
          loadingLayout);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, a missing
    // header yields a message ending in ":id/betterTimingTransferContextBulletListHeader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
