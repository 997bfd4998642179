/*
 * Binds the gallery_date_time layout, whose NestedScrollView root holds nineteen ToolkitTextView
 * children reached by the ids dateTime1 to dateTime19. Callers get an instance from either inflate
 * overload, or from bind on a tree that is already inflated. All three routes end in bind, which
 * looks up each child and stops at the first one not found; otherwise it passes the root and all
 * nineteen views to the private constructor. The fields are final and set once, so a binding stays
 * tied to the tree it was built from.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryDateTimeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields are declared in string order of their names, so dateTime10 to dateTime19 come between
   * dateTime1 and dateTime2. The constructor and bind follow the same order, so an argument added
   * or moved in one place must match the others.
   */
  @NonNull
  public final ToolkitTextView dateTime1;

  @NonNull
  public final ToolkitTextView dateTime10;

  @NonNull
  public final ToolkitTextView dateTime11;

  @NonNull
  public final ToolkitTextView dateTime12;

  @NonNull
  public final ToolkitTextView dateTime13;

  @NonNull
  public final ToolkitTextView dateTime14;

  @NonNull
  public final ToolkitTextView dateTime15;

  @NonNull
  public final ToolkitTextView dateTime16;

  @NonNull
  public final ToolkitTextView dateTime17;

  @NonNull
  public final ToolkitTextView dateTime18;

  @NonNull
  public final ToolkitTextView dateTime19;

  @NonNull
  public final ToolkitTextView dateTime2;

  @NonNull
  public final ToolkitTextView dateTime3;

  @NonNull
  public final ToolkitTextView dateTime4;

  @NonNull
  public final ToolkitTextView dateTime5;

  @NonNull
  public final ToolkitTextView dateTime6;

  @NonNull
  public final ToolkitTextView dateTime7;

  @NonNull
  public final ToolkitTextView dateTime8;

  @NonNull
  public final ToolkitTextView dateTime9;

  /**
   * Private so that bind is the only caller, which guarantees every field is non-null once the
   * object exists.
   */
  private GalleryDateTimeBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitTextView dateTime1, @NonNull ToolkitTextView dateTime10,
      @NonNull ToolkitTextView dateTime11, @NonNull ToolkitTextView dateTime12,
      @NonNull ToolkitTextView dateTime13, @NonNull ToolkitTextView dateTime14,
      @NonNull ToolkitTextView dateTime15, @NonNull ToolkitTextView dateTime16,
      @NonNull ToolkitTextView dateTime17, @NonNull ToolkitTextView dateTime18,
      @NonNull ToolkitTextView dateTime19, @NonNull ToolkitTextView dateTime2,
      @NonNull ToolkitTextView dateTime3, @NonNull ToolkitTextView dateTime4,
      @NonNull ToolkitTextView dateTime5, @NonNull ToolkitTextView dateTime6,
      @NonNull ToolkitTextView dateTime7, @NonNull ToolkitTextView dateTime8,
      @NonNull ToolkitTextView dateTime9) {
    this.rootView = rootView;
    this.dateTime1 = dateTime1;
    this.dateTime10 = dateTime10;
    this.dateTime11 = dateTime11;
    this.dateTime12 = dateTime12;
    this.dateTime13 = dateTime13;
    this.dateTime14 = dateTime14;
    this.dateTime15 = dateTime15;
    this.dateTime16 = dateTime16;
    this.dateTime17 = dateTime17;
    this.dateTime18 = dateTime18;
    this.dateTime19 = dateTime19;
    this.dateTime2 = dateTime2;
    this.dateTime3 = dateTime3;
    this.dateTime4 = dateTime4;
    this.dateTime5 = dateTime5;
    this.dateTime6 = dateTime6;
    this.dateTime7 = dateTime7;
    this.dateTime8 = dateTime8;
    this.dateTime9 = dateTime9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind was given, typed as the layout root so callers
    // can add it to a container or set it as content.
    return rootView;
  }

  @NonNull
  public static GalleryDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while the call
    // still returns the new root. When attachToParent is true the root is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.gallery_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryDateTimeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was absent.
    int id;
    // Each lookup breaks out of this block on null; only falling through to the return means all
    // nineteen views were found.
    missingId: {
      id = R.id.dateTime1;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when no view has the id.
      ToolkitTextView dateTime1 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime1 == null) {
        break missingId;
      }

      // Checks run in field order, so with dateTime2 and dateTime10 both absent the error names
      // dateTime10, because it is checked first.
      id = R.id.dateTime10;
      ToolkitTextView dateTime10 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime10 == null) {
        break missingId;
      }

      id = R.id.dateTime11;
      ToolkitTextView dateTime11 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime11 == null) {
        break missingId;
      }

      id = R.id.dateTime12;
      ToolkitTextView dateTime12 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime12 == null) {
        break missingId;
      }

      id = R.id.dateTime13;
      ToolkitTextView dateTime13 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime13 == null) {
        break missingId;
      }

      id = R.id.dateTime14;
      ToolkitTextView dateTime14 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime14 == null) {
        break missingId;
      }

      id = R.id.dateTime15;
      ToolkitTextView dateTime15 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime15 == null) {
        break missingId;
      }

      id = R.id.dateTime16;
      ToolkitTextView dateTime16 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime16 == null) {
        break missingId;
      }

      id = R.id.dateTime17;
      ToolkitTextView dateTime17 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime17 == null) {
        break missingId;
      }

      id = R.id.dateTime18;
      ToolkitTextView dateTime18 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime18 == null) {
        break missingId;
      }

      id = R.id.dateTime19;
      ToolkitTextView dateTime19 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime19 == null) {
        break missingId;
      }

      id = R.id.dateTime2;
      ToolkitTextView dateTime2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime2 == null) {
        break missingId;
      }

      id = R.id.dateTime3;
      ToolkitTextView dateTime3 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime3 == null) {
        break missingId;
      }

      id = R.id.dateTime4;
      ToolkitTextView dateTime4 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime4 == null) {
        break missingId;
      }

      id = R.id.dateTime5;
      ToolkitTextView dateTime5 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime5 == null) {
        break missingId;
      }

      id = R.id.dateTime6;
      ToolkitTextView dateTime6 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime6 == null) {
        break missingId;
      }

      id = R.id.dateTime7;
      ToolkitTextView dateTime7 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime7 == null) {
        break missingId;
      }

      id = R.id.dateTime8;
      ToolkitTextView dateTime8 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime8 == null) {
        break missingId;
      }

      id = R.id.dateTime9;
      ToolkitTextView dateTime9 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView, and it
      // runs only after every child lookup has succeeded.
      return new GalleryDateTimeBinding((NestedScrollView) rootView, dateTime1, dateTime10,
          dateTime11, dateTime12, dateTime13, dateTime14, dateTime15, dateTime16, dateTime17,
          dateTime18, dateTime19, dateTime2, dateTime3, dateTime4, dateTime5, dateTime6, dateTime7,
          dateTime8, dateTime9);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
