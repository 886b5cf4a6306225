// Stand-in for the banner library's banner (not served here): a small working replacement that pages the adapter's items.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the adapter's items in a ViewPager2. It does not page by itself and draws no indicator.
 * Each item's layout root must be match_parent both ways, as ViewPager2 requires.
 */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private Pages pages;
    private OnPageClickListener onPageClickListener;
    /** Kept only: no indicator is drawn. */
    private int indicatorVisibility;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Nothing pages by itself here, so there is nothing to start or stop with the lifecycle. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    /** Attaches the adapter; call it after setAdapter. */
    public void create() {
        pages = new Pages();
        viewPager.setAdapter(pages);
    }

    /** Replaces the items and shows them. */
    public void refreshData(List<T> list) {
        adapter.mList = new ArrayList<>(list);
        if (pages != null) {
            pages.notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return adapter.getData();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** The ViewPager2 adapter over the banner adapter's items. */
    private class Pages extends RecyclerView.Adapter<BaseViewHolder<T>> {
        @Override
        public int getItemViewType(int position) {
            return adapter.getViewType(position);
        }

        @Override
        public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(adapter.getLayoutId(viewType), parent, false);
            return new BaseViewHolder<>(page);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
            adapter.bindData(holder, adapter.mList.get(position), position, adapter.mList.size());
            holder.itemView.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(v, holder.getBindingAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // One page per item, so paging stops at the last item, while the library's banner
            // loops back to the first by default.
            return adapter.mList.size();
        }
    }
}
