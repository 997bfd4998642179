/*
 * Binds the eight TextViews of the path_net_worth_header layout, whose root is a ConstraintLayout,
 * to typed fields. The inflate overloads inflate the layout and call bind, which searches the
 * root's children for each view in declaration order. The first one not found ends the search with
 * a NullPointerException naming its id; otherwise the binding is built with every field set.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;

public final class PathNetWorthHeaderBinding implements ViewBinding {
  /**
   * Held only for getRoot; no public field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerFirstLine;

  @NonNull
  public final TextView headerSecondLine;

  @NonNull
  public final TextView headerThirdLine;

  @NonNull
  public final TextView subHeader;

  /**
   * Private so only bind, after all eight lookups succeed, creates an instance.
   */
  private PathNetWorthHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dot1,
      @NonNull TextView dot2, @NonNull TextView dot3, @NonNull TextView header,
      @NonNull TextView headerFirstLine, @NonNull TextView headerSecondLine,
      @NonNull TextView headerThirdLine, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.header = header;
    this.headerFirstLine = headerFirstLine;
    this.headerSecondLine = headerSecondLine;
    this.headerThirdLine = headerThirdLine;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathNetWorthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathNetWorthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.path_net_worth_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathNetWorthHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the throw below report the first missing view; with
      // dot1 and dot2 present but dot3 absent, id ends as R.id.dot3 and header onward are never
      // searched.
      id = R.id.dot1;
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      TextView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerFirstLine;
      TextView headerFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (headerFirstLine == null) {
        break missingId;
      }

      id = R.id.headerSecondLine;
      TextView headerSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (headerSecondLine == null) {
        break missingId;
      }

      id = R.id.headerThirdLine;
      TextView headerThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (headerThirdLine == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException after all lookups have passed.
      return new PathNetWorthHeaderBinding((ConstraintLayout) rootView, dot1, dot2, dot3, header,
          headerFirstLine, headerSecondLine, headerThirdLine, subHeader);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
