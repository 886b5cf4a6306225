/*
 * Gives typed access to the children of a ConstraintLayout root: a banner pager, an included
 * status header, a divider view, a refresh layout and a list. bind looks each child up by id in a
 * fixed order and wraps the header view in its own binding before building the instance. The first
 * lookup that returns null ends the search and raises an exception naming that id, so an instance
 * built by bind has every field filled.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerel.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class BannerRefreshBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerPager;

  /**
   * Holds the binding built from the included header view rather than the raw view, so the
   * header's inner children are reached through this object's fields.
   */
  @NonNull
  public final IncludedStatusBinding headerBinding;

  /**
   * Filled from the child found under R.id.line.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores what it is given without checks; only bind verifies that each child exists.
   */
  public BannerRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerPager, @NonNull IncludedStatusBinding headerBinding,
      @NonNull View line2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.headerBinding = headerBinding;
    this.line2 = line2;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRefreshBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // The label and the String declared after the block share a name, which Java allows because
    // labels and variables live apart. The block can only end by returning, so any code after it
    // runs only when some lookup failed.
    missingId: {
      id = 2131296342;
      BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = 2131296516;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Runs only after the header view was found, so IncludedStatusBinding.bind is never handed
      // null from here.
      IncludedStatusBinding binding_headerBinding = IncludedStatusBinding.bind(headerBinding);

      id = R.id.line;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = 2131296629;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131296639;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new BannerRefreshBinding((ConstraintLayout) rootView, bannerPager, binding_headerBinding,
          line2, refreshLayout, recyclerView);
    }
    // id still holds the value set just before the failed lookup. For example, if the pager is
    // found but the header is not, id holds the header's id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
