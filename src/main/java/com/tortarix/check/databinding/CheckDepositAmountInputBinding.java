/*
 * Binds the views of the check_deposit_amount_input layout to typed fields, so callers reach them
 * without calling findViewById themselves. Callers get an instance either from inflate, which
 * builds the layout and hands its root to bind, or by calling bind on a view tree that is already
 * inflated. bind looks up the required children by ID in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find. The root must be a LoadingLayout, and
 * that one object is stored twice: as the private root and as the public loadingLayout field.
 */
package com.tortarix.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.check.R;
import com.tortarix.ui.MessageWellView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.MoneyEditText;

public final class CheckDepositAmountInputBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final MoneyEditText amount;

  @NonNull
  public final MessageWellView amountMessages;

  @NonNull
  public final ToolkitTextView headline;

  @NonNull
  public final ToolkitTextView learnMore;

  /**
   * Same object as rootView. The root itself is the loading layout, so bind casts the root instead
   * of searching the children for it.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitBottomButtonsView openCamera;

  /**
   * Private, so only bind can create an instance, and it does so after every lookup has succeeded;
   * each field therefore always refers to a view that was found.
   */
  private CheckDepositAmountInputBinding(@NonNull LoadingLayout rootView,
      @NonNull MoneyEditText amount, @NonNull MessageWellView amountMessages,
      @NonNull ToolkitTextView headline, @NonNull ToolkitTextView learnMore,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitBottomButtonsView openCamera) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountMessages = amountMessages;
    this.headline = headline;
    this.learnMore = learnMore;
    this.loadingLayout = loadingLayout;
    this.openCamera = openCamera;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDepositAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout parameters from a parent; the
    // caller adds it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckDepositAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is false here, so that LayoutInflater can build
    // the root's layout parameters from it; attaching is done by hand below, and when
    // attachToParent is true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.check_deposit_amount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckDepositAmountInputBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was missing.
    // For example, if amount and amountMessages are found but headline is not, id equals
    // R.id.headline when control reaches the throw, and the remaining lookups are skipped.
    missingId: {
      id = R.id.amount;
      MoneyEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountMessages;
      MessageWellView amountMessages = ViewBindings.findChildViewById(rootView, id);
      if (amountMessages == null) {
        break missingId;
      }

      id = R.id.headline;
      ToolkitTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.learnMore;
      ToolkitTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      // Not a lookup, so id is not updated here; if the root is not a LoadingLayout, this cast
      // throws ClassCastException instead of the missing-view message.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.openCamera;
      ToolkitBottomButtonsView openCamera = ViewBindings.findChildViewById(rootView, id);
      if (openCamera == null) {
        break missingId;
      }

      return new CheckDepositAmountInputBinding((LoadingLayout) rootView, amount, amountMessages,
          headline, learnMore, loadingLayout, openCamera);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows a
    // readable ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
