/*
 * Binds one inflated path_college_search layout, whose root is a LoadingLayout, to twelve children
 * found by ID. They include an autocomplete search view, a ProgressBar, headers, three
 * average-value TextViews, and three university LinearLayouts plus a container. The inflate
 * overloads produce the tree and pass its root to bind, which checks each ID in turn and throws a
 * NullPointerException naming the first one not found. The loadingLayout field is not looked up at
 * all: it is the root itself, so rootView and loadingLayout refer to the same object.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.views.ClearableAutocompleteTextView;
import com.tortarix.views.LoadingLayout;

public final class PathCollegeSearchBinding implements ViewBinding {
  /**
   * Same object as loadingLayout; getRoot returns it typed as LoadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView averageInStatePublic;

  @NonNull
  public final TextView averagePrivate;

  @NonNull
  public final TextView averagePublic;

  @NonNull
  public final LinearLayout collegeSearchContent;

  @NonNull
  public final ProgressBar collegeSearchLoading;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout inStatePublicUniversities;

  @NonNull
  public final LinearLayout inStatePublicUniversitiesContainer;

  /**
   * Not a separate child: bind sets it to the root view, so it can never be the missing view named
   * in an error.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout privateUniversities;

  @NonNull
  public final LinearLayout publicUniversities;

  @NonNull
  public final ClearableAutocompleteTextView schoolSearch;

  @NonNull
  public final TextView subheader;

  private PathCollegeSearchBinding(@NonNull LoadingLayout rootView,
      @NonNull TextView averageInStatePublic, @NonNull TextView averagePrivate,
      @NonNull TextView averagePublic, @NonNull LinearLayout collegeSearchContent,
      @NonNull ProgressBar collegeSearchLoading, @NonNull TextView header,
      @NonNull LinearLayout inStatePublicUniversities,
      @NonNull LinearLayout inStatePublicUniversitiesContainer,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout privateUniversities,
      @NonNull LinearLayout publicUniversities,
      @NonNull ClearableAutocompleteTextView schoolSearch, @NonNull TextView subheader) {
    this.rootView = rootView;
    this.averageInStatePublic = averageInStatePublic;
    this.averagePrivate = averagePrivate;
    this.averagePublic = averagePublic;
    this.collegeSearchContent = collegeSearchContent;
    this.collegeSearchLoading = collegeSearchLoading;
    this.header = header;
    this.inStatePublicUniversities = inStatePublicUniversities;
    this.inStatePublicUniversitiesContainer = inStatePublicUniversitiesContainer;
    this.loadingLayout = loadingLayout;
    this.privateUniversities = privateUniversities;
    this.publicUniversities = publicUniversities;
    this.schoolSearch = schoolSearch;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCollegeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCollegeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so root is the LoadingLayout
    // itself; the next lines attach it only on request.
    View root = inflater.inflate(R.layout.path_college_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCollegeSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checks run in alphabetical order of ID name, so when several views are missing, the
      // alphabetically earliest one is reported.
      id = R.id.averageInStatePublic;
      TextView averageInStatePublic = ViewBindings.findChildViewById(rootView, id);
      if (averageInStatePublic == null) {
        break missingId;
      }

      id = R.id.averagePrivate;
      TextView averagePrivate = ViewBindings.findChildViewById(rootView, id);
      if (averagePrivate == null) {
        break missingId;
      }

      id = R.id.averagePublic;
      TextView averagePublic = ViewBindings.findChildViewById(rootView, id);
      if (averagePublic == null) {
        break missingId;
      }

      id = R.id.collegeSearchContent;
      LinearLayout collegeSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (collegeSearchContent == null) {
        break missingId;
      }

      // collegeSearchLoading is a ProgressBar bound separately from the LoadingLayout root; both
      // are required.
      id = R.id.collegeSearchLoading;
      ProgressBar collegeSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (collegeSearchLoading == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inStatePublicUniversities;
      LinearLayout inStatePublicUniversities = ViewBindings.findChildViewById(rootView, id);
      if (inStatePublicUniversities == null) {
        break missingId;
      }

      // inStatePublicUniversitiesContainer is required in addition to inStatePublicUniversities;
      // both IDs must exist.
      id = R.id.inStatePublicUniversitiesContainer;
      LinearLayout inStatePublicUniversitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (inStatePublicUniversitiesContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for by ID; a root of any other type throws
      // ClassCastException here, before privateUniversities and the later views are looked up.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.privateUniversities;
      LinearLayout privateUniversities = ViewBindings.findChildViewById(rootView, id);
      if (privateUniversities == null) {
        break missingId;
      }

      id = R.id.publicUniversities;
      LinearLayout publicUniversities = ViewBindings.findChildViewById(rootView, id);
      if (publicUniversities == null) {
        break missingId;
      }

      id = R.id.schoolSearch;
      ClearableAutocompleteTextView schoolSearch = ViewBindings.findChildViewById(rootView, id);
      if (schoolSearch == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      // rootView and loadingLayout receive the same cast root, so the binding holds it twice under
      // two names.
      return new PathCollegeSearchBinding((LoadingLayout) rootView, averageInStatePublic,
          averagePrivate, averagePublic, collegeSearchContent, collegeSearchLoading, header,
          inStatePublicUniversities, inStatePublicUniversitiesContainer, loadingLayout,
          privateUniversities, publicUniversities, schoolSearch, subheader);
    }
    // For instance, if only schoolSearch is absent, the first ten lookups and the root cast
    // succeed, id is R.id.schoolSearch, and subheader is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
