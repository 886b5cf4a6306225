/*
 * Binds the included search bar's views from a root that is already inflated; there is no inflate
 * method. bind checks back, the bar, the input, the search text and the fill view in that order.
 * It stops at the first absent id and throws a NullPointerException that names it. The root is
 * cast to ConstraintLayout, and the bar is a ConstraintLayout too.
 */
package app.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerel.cartoon.R;

/**
 * Binding for the included search bar: back, the bar, its input, the search action and a cover over the bar.
 */
public final class IncludedStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewFill;

  public IncludedStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ConstraintLayout searchBar, @NonNull EditText etSearch, @NonNull TextView tvSearch, @NonNull View viewFill) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.searchBar = searchBar;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.viewFill = viewFill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break the id reported is the missing view's; a complete
    // pass returns inside the block.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = ViewBindings.findChildViewById(rootView, id);
      if (viewFill == null) {
        break missingId;
      }

      // All five children were found by this point, so every non-null field holds for the
      // binding's lifetime.
      return new IncludedStatusBinding((ConstraintLayout) rootView, ivBack, searchBar, etSearch, tvSearch, viewFill);
    }
    // Reached only through a break. It resolves the id to its resource name for the message, e.g.
    // the full name of iv_back when the back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
