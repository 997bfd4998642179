/*
 * Binds the transfer_strategy_blocker layout: a LinearLayout root plus four required children
 * found by ID. Inflating builds the tree detached, adds it to the parent if asked, and then calls
 * bind. bind walks the IDs in order and throws a NullPointerException naming the first one not
 * found. Callers then read the typed fields, which never change after construction.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

public final class TransferStrategyBlockerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView backToPath;

  @NonNull
  public final TextView blockerErrorWell;

  @NonNull
  public final ToolkitTextView blockerInstructions;

  @NonNull
  public final LinearLayout elevatedContainer;

  private TransferStrategyBlockerBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitBottomButtonsView backToPath, @NonNull TextView blockerErrorWell,
      @NonNull ToolkitTextView blockerInstructions, @NonNull LinearLayout elevatedContainer) {
    this.rootView = rootView;
    this.backToPath = backToPath;
    this.blockerErrorWell = blockerErrorWell;
    this.blockerInstructions = blockerInstructions;
    this.elevatedContainer = elevatedContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferStrategyBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferStrategyBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent as a source of layout params only; attaching is done below
    // when requested.
    View root = inflater.inflate(R.layout.transfer_strategy_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferStrategyBlockerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so the code after this block can report which one failed.
    missingId: {
      id = R.id.backToPath;
      ToolkitBottomButtonsView backToPath = ViewBindings.findChildViewById(rootView, id);
      if (backToPath == null) {
        break missingId;
      }

      id = R.id.blockerErrorWell;
      TextView blockerErrorWell = ViewBindings.findChildViewById(rootView, id);
      if (blockerErrorWell == null) {
        break missingId;
      }

      id = R.id.blockerInstructions;
      ToolkitTextView blockerInstructions = ViewBindings.findChildViewById(rootView, id);
      if (blockerInstructions == null) {
        break missingId;
      }

      id = R.id.elevatedContainer;
      LinearLayout elevatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (elevatedContainer == null) {
        break missingId;
      }

      // The root is only cast here, after all children are found; a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-ID error.
      return new TransferStrategyBlockerBinding((LinearLayout) rootView, backToPath,
          blockerErrorWell, blockerInstructions, elevatedContainer);
    }
    // For example, if backToPath is present but blockerErrorWell is not, the break leaves id as
    // R.id.blockerErrorWell and the message names that resource; blockerInstructions and
    // elevatedContainer are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
