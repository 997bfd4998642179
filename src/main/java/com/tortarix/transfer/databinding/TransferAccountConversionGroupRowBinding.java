/*
 * Binds a row for one conversion group: a LinearLayout root with eight named children, which are
 * four LinearLayouts, a ToolkitSingleColorImageView caret and three text views. inflate builds the
 * layout and passes it to bind, which checks all eight ids in a fixed order. It either returns a
 * binding with every field set or throws for the first id it misses.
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

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.transfer.R;

public final class TransferAccountConversionGroupRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final, so callers fill or toggle these views directly; the binding
   * itself sets none of their content.
   */
  @NonNull
  public final LinearLayout assetRowContainer;

  @NonNull
  public final LinearLayout assetTable;

  @NonNull
  public final ToolkitSingleColorImageView caret;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final TextView groupValue;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleRow;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private TransferAccountConversionGroupRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assetRowContainer, @NonNull LinearLayout assetTable,
      @NonNull ToolkitSingleColorImageView caret, @NonNull TextView groupDescription,
      @NonNull TextView groupValue, @NonNull LinearLayout headerRow, @NonNull TextView title,
      @NonNull LinearLayout titleRow) {
    this.rootView = rootView;
    this.assetRowContainer = assetRowContainer;
    this.assetTable = assetTable;
    this.caret = caret;
    this.groupDescription = groupDescription;
    this.groupValue = groupValue;
    this.headerRow = headerRow;
    this.title = title;
    this.titleRow = titleRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountConversionGroupRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountConversionGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater uses parent only for layout params. The
    // explicit addView below does the attaching and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_account_conversion_group_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountConversionGroupRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block acts as a goto: each failed lookup breaks with id still set to the view it
    // sought. If caret is missing, the two LinearLayouts are found first and the error names
    // R.id.caret.
    missingId: {
      id = R.id.assetRowContainer;
      LinearLayout assetRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetRowContainer == null) {
        break missingId;
      }

      id = R.id.assetTable;
      LinearLayout assetTable = ViewBindings.findChildViewById(rootView, id);
      if (assetTable == null) {
        break missingId;
      }

      id = R.id.caret;
      ToolkitSingleColorImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.groupDescription;
      TextView groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.groupValue;
      TextView groupValue = ViewBindings.findChildViewById(rootView, id);
      if (groupValue == null) {
        break missingId;
      }

      id = R.id.headerRow;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRow;
      LinearLayout titleRow = ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout; any other type
      // throws ClassCastException.
      return new TransferAccountConversionGroupRowBinding((LinearLayout) rootView, assetRowContainer,
          assetTable, caret, groupDescription, groupValue, headerRow, title, titleRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
