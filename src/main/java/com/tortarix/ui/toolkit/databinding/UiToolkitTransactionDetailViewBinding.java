package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

/**
 * A view binding class for the layout file {@code ui_toolkit_transaction_detail_view.xml}.
 */
public final class UiToolkitTransactionDetailViewBinding implements ViewBinding {
  /**
   * The root of the layout that the binding class represents.
   *
   * <p>When inflated through {@link #inflate(LayoutInflater, ViewGroup)}, this is the
   * {@code parent} argument.
   */
  @NonNull
  private final View rootView;

  /**
   * The amount of the transaction.
   */
  @NonNull
  public final ToolkitTextView detailTransactionAmount;

  /**
   * The header of the transaction.
   */
  @NonNull
  public final ToolkitTextView detailTransactionHeader;

  /**
   * The date of the transaction.
   */
  @NonNull
  public final ToolkitTextView transactionDate;

  /**
   * The title of the transaction date.
   */
  @NonNull
  public final ToolkitTextView transactionDateTitle;

  /**
   * The type of the transaction.
   */
  @NonNull
  public final ToolkitTextView transactionType;

  /**
   * The title of the transaction type.
   */
  @NonNull
  public final ToolkitTextView transactionTypeTitle;

  /**
   * rootView is a plain View because the root is whatever parent the layout was inflated into, not
   * a view of the layout itself.
   */
  private UiToolkitTransactionDetailViewBinding(@NonNull View rootView,
      @NonNull ToolkitTextView detailTransactionAmount,
      @NonNull ToolkitTextView detailTransactionHeader, @NonNull ToolkitTextView transactionDate,
      @NonNull ToolkitTextView transactionDateTitle, @NonNull ToolkitTextView transactionType,
      @NonNull ToolkitTextView transactionTypeTitle) {
    this.rootView = rootView;
    this.detailTransactionAmount = detailTransactionAmount;
    this.detailTransactionHeader = detailTransactionHeader;
    this.transactionDate = transactionDate;
    this.transactionDateTitle = transactionDateTitle;
    this.transactionType = transactionType;
    this.transactionTypeTitle = transactionTypeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code parent} and returns the corresponding binding object.
   */
  @NonNull
  public static UiToolkitTransactionDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate adds the inflated views to parent.
    inflater.inflate(R.layout.ui_toolkit_transaction_detail_view, parent);
    // Lookups search all of parent's children. If parent already holds a view with one of these
    // IDs, that view can be found instead of the newly inflated one.
    return bind(parent);
  }

  /**
   * Binds a layout hierarchy and returns the corresponding binding object.
   *
   * @param rootView The root of the layout that the binding class represents.
   */
  @NonNull
  public static UiToolkitTransactionDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being looked up. The first null result exits this block, and that ID is
    // the one reported below.
    missingId: {
      id = R.id.detailTransactionAmount;
      ToolkitTextView detailTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (detailTransactionAmount == null) {
        break missingId;
      }

      id = R.id.detailTransactionHeader;
      ToolkitTextView detailTransactionHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailTransactionHeader == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      ToolkitTextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionDateTitle;
      ToolkitTextView transactionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTitle == null) {
        break missingId;
      }

      id = R.id.transactionType;
      ToolkitTextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.transactionTypeTitle;
      ToolkitTextView transactionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeTitle == null) {
        break missingId;
      }

      // No cast is needed here, so any View is accepted as the root.
      return new UiToolkitTransactionDetailViewBinding(rootView, detailTransactionAmount,
          detailTransactionHeader, transactionDate, transactionDateTitle, transactionType,
          transactionTypeTitle);
    }
    // Only reached when a lookup returned null; the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
