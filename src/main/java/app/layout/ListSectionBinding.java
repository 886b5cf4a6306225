/*
 * Inflates or wraps the activity_view_history layout and collects seven required children, among
 * them a RecyclerView, a toolbar wrapped in ToolbarBinding and two TextViews. The inflate
 * overloads inflate the root and pass it to bind. bind checks each id in a fixed order, mixing
 * named ids with one integer literal, then builds the holder through the constructor.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerel.cartoon.R;

public final class ListSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from cl_delete; linearLayout below is filled from ll_select_all and recyclerView from
   * rv.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMore;

  /**
   * Parameters follow field order; tvTitle and txtMore are both TextViews, so swapping them would
   * compile but bind the wrong children.
   */
  public ListSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View line, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvTitle, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.line = line;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it takes the parent's layout
    // params and is returned. It is attached only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.cl_delete;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its nested binding before the two text views after it are
      // looked up.
      ToolbarBinding _toolbar = ToolbarBinding.bind(toolbar);

      // This id is an integer literal and is used unchanged, both for the lookup and for the error
      // message.
      id = 2131296895;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      // The txtMore field is filled from tv_empty_hint, so the layout must hold a TextView
      // under that id.
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ListSectionBinding((ConstraintLayout) rootView, clRoot, line, linearLayout,
          recyclerView, _toolbar, tvTitle, txtMore);
    }
    // Reached only through a break; id is the last lookup tried, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
