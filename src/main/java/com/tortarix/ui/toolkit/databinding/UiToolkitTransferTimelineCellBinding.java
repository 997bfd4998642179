package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

/**
 * A view binding class for the layout file {@code ui_toolkit_transfer_timeline_cell.xml}.
 */
public final class UiToolkitTransferTimelineCellBinding implements ViewBinding {
  /**
   * The root of the layout that the binding class represents.
   *
   * <p>When inflated through {@link #inflate(LayoutInflater, ViewGroup)}, this is the
   * {@code parent} argument.
   */
  @NonNull
  private final View rootView;

  /**
   * The date of the cell
   */
  @NonNull
  public final ToolkitTextView cellDate;

  /**
   * The subtitle of the cell
   */
  @NonNull
  public final ToolkitTextView cellSubtitle;

  /**
   * The title of the cell
   */
  @NonNull
  public final ToolkitTextView cellTitle;

  /**
   * The timeline icon
   */
  @NonNull
  public final ToolkitSingleColorImageView timelineDot;

  /**
   * The root is the parent passed to inflate, so getRoot returns a view that may hold more than
   * this cell.
   */
  private UiToolkitTransferTimelineCellBinding(@NonNull View rootView,
      @NonNull ToolkitTextView cellDate, @NonNull ToolkitTextView cellSubtitle,
      @NonNull ToolkitTextView cellTitle,
      @NonNull ToolkitSingleColorImageView timelineDot) {
    this.rootView = rootView;
    this.cellDate = cellDate;
    this.cellSubtitle = cellSubtitle;
    this.cellTitle = cellTitle;
    this.timelineDot = timelineDot;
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
  public static UiToolkitTransferTimelineCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null argument at runtime, so the check is explicit and names the
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children straight into parent.
    inflater.inflate(R.layout.ui_toolkit_transfer_timeline_cell, parent);
    // Binds against parent because the inflated views now live directly under it.
    return bind(parent);
  }

  /**
   * Binds a layout hierarchy and returns the corresponding binding object.
   *
   * @param rootView The root of the layout that the binding class represents.
   */
  @NonNull
  public static UiToolkitTransferTimelineCellBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control leaves this block with id still set to the missing view's ID. The
    // four views are checked in the order listed.
    missingId: {
      id = R.id.cellDate;
      ToolkitTextView cellDate = ViewBindings.findChildViewById(rootView, id);
      if (cellDate == null) {
        break missingId;
      }

      id = R.id.cellSubtitle;
      ToolkitTextView cellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cellSubtitle == null) {
        break missingId;
      }

      id = R.id.cellTitle;
      ToolkitTextView cellTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellTitle == null) {
        break missingId;
      }

      id = R.id.timelineDot;
      ToolkitSingleColorImageView timelineDot = ViewBindings.findChildViewById(rootView, id);
      if (timelineDot == null) {
        break missingId;
      }

      // Every view was found, so each constructor argument is non-null.
      return new UiToolkitTransferTimelineCellBinding(rootView, cellDate, cellSubtitle, cellTitle,
          timelineDot);
    }
    // Reports the first missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
