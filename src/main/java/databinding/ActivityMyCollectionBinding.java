/*
 * Binds the collection screen layout: the included toolbar (held as titleBar), the
 * SmartRefreshLayout refresh, the RecyclerView rv and the empty-list TextView tv_empty_hint.
 * inflate builds R.layout.activity_my_collection and hands the root to bind. bind checks the four
 * ids in that order and keeps the last id it tried. On the first null lookup it throws a
 * NullPointerException with that id's resource name. Field names do not follow the ids: toolbar
 * becomes titleBar and rv becomes recyclerView.
 */
package databinding;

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

import app.layout.ToolbarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welmerel.cartoon.R;

/**
 * Binding for my collection: toolbar, the refreshable list and its empty hint.
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyHint;

  public ActivityMyCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding titleBar, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.refresh = refresh;
    this.recyclerView = recyclerView;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens only through addView below, so the root is added to
    // parent at most once.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The toolbar id belongs to an included layout, so the view found here is wrapped by
      // ToolbarBinding.bind before it is stored as titleBar.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ToolbarBinding _titleBar = ToolbarBinding.bind(titleBar);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // findChildViewById looks through the views below rootView, not just its direct children, so
      // rv is found even when it sits inside refresh.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      return new ActivityMyCollectionBinding((ConstraintLayout) rootView, _titleBar, refresh, recyclerView, tvEmptyHint);
    }
    // id holds whichever of the four ids was tried last, which is the missing one named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
