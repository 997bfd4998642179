/*
 * Holds the four text views of one row of the linking_transaction_list_item layout: amount, date,
 * label and memo. inflate creates the row and passes it to bind, which checks the children in that
 * order and throws on the first absent one. An instance therefore exists only when all four are
 * present. The root must be a RelativeLayout, since bind casts it before building the holder.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.linking.R;

public final class LinkingTransactionListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four text fields are set once in the constructor and never reassigned, so a kept holder
   * keeps pointing at the same views.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView memo;

  private LinkingTransactionListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull TextView date, @NonNull TextView label,
      @NonNull TextView memo) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.label = label;
    this.memo = memo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingTransactionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params from the root's layout
    // attributes, so those attributes are dropped until the row is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linking_transaction_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingTransactionListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, if label is missing, the amount and date lookups succeed and id is left at
    // R.id.label when the block is left. The message then names label rather than memo, even if
    // memo is missing too.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      return new LinkingTransactionListItemBinding((RelativeLayout) rootView, amount, date, label,
          memo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
