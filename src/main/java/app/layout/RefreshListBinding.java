/*
 * Inflates or wraps the activity_search layout and holds five required children: an included
 * section wrapped in IncludedStatusBinding, a separator, a refresh layout, a RecyclerView and an
 * empty-state TextView. Both inflate overloads call bind, which looks up each id in order, wraps
 * the included section and builds the holder, or throws naming the first missing id.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerel.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding built from the child with id layout_search, so its inner views are reached
   * through this field.
   */
  @NonNull
  public final IncludedStatusBinding includedStatus;

  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from tv_empty_hint, the same id that ListSectionBinding reads into txtMore.
   */
  @NonNull
  public final TextView txtEmpty;

  public RefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludedStatusBinding includedStatus, @NonNull View line,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.includedStatus = includedStatus;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params and
    // returns the root itself for bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.layout_search;
      View includedStatus = ViewBindings.findChildViewById(rootView, id);
      if (includedStatus == null) {
        break missingId;
      }
      // The included section is wrapped as soon as it is found, before line and the later ids are
      // checked.
      IncludedStatusBinding _includedStatus = IncludedStatusBinding.bind(includedStatus);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Read from the refresh id. The assignment fails with ClassCastException if the view there
      // is not the refresh layout class.
      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new RefreshListBinding((ConstraintLayout) rootView, _includedStatus, line,
          refreshLayout, recyclerView, txtEmpty);
    }
    // id still holds the failed lookup, so the message shows that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
