// Stand-in for the banner library's page adapter (not served here): a small working replacement.
package com.zhpan.bannerview;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner's items, and how each page is laid out and bound.
 */
public abstract class BaseBannerAdapter<T> {
    protected List<T> mList = new ArrayList<>();

    public List<T> getData() {
        return mList;
    }

    /** The view type of the page at position; it picks the layout through getLayoutId. */
    protected int getViewType(int position) {
        return 0;
    }

    /** pageSize is the number of pages. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
