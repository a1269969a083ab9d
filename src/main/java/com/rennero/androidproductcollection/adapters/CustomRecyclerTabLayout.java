/*
 * Keeps a horizontal RecyclerView of text tabs in step with a ViewPager. The adapter takes its
 * count and titles from the pager's adapter and refreshes when that adapter changes. The selected
 * position is held in the adapter and drives both the tab colour and the underline drawn in
 * onDraw, and page changes and tab taps each update the other side. setUpWithViewPager must run,
 * with the pager's adapter already set, before tabs appear or the observer is registered.
 */
package com.rennero.androidproductcollection.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennero.androidproductcollection.R;

/**
 * The row of category tabs above the product pager: a horizontal list with one tab per page of the
 * pager, the current one underlined. Tapping a tab turns the pager to it, and turning the pager
 * brings its tab into view.
 */
public class CustomRecyclerTabLayout extends RecyclerView {

    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private final LinearLayoutManager layoutManager;
    protected ViewPager viewPager;
    protected DefaultAdapter defaultAdapter;

    public CustomRecyclerTabLayout(Context context) {
        this(context, null);
    }

    public CustomRecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw unless this is cleared, and onDraw paints the underline.
        setWillNotDraw(false);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // With no item animator, the two tabs re-bound on each selection change switch colour at
        // once instead of cross-fading.
        setItemAnimator(null);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        // 3dp in pixels, so 9 at a density of 3.
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics());
    }

    /** Shows one tab for each page of the pager's adapter, and follows the pager from now on. */
    public void setUpWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        defaultAdapter = new DefaultAdapter(viewPager);
        setAdapter(defaultAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The pager's own changes, swipes included, move the selection, scroll the tab
                // into view and redraw the underline.
                if (defaultAdapter != null) defaultAdapter.setCurrentIndicatorPosition(position);
                scrollToPosition(position);
                invalidate();
            }
        });
        // Brings the pager's current tab into view at once; the adapter already starts from that
        // position.
        scrollToPosition(viewPager.getCurrentItem());
    }

    public DefaultAdapter getDefaultAdapter() {
        return defaultAdapter;
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        if (viewPager != null) {
            // Turning the pager also fires onPageSelected, which selects the same tab again.
            viewPager.setCurrentItem(position, smoothScroll);
        }
        if (defaultAdapter != null) defaultAdapter.setCurrentIndicatorPosition(position);
        if (smoothScroll) smoothScrollToPosition(position);
        else scrollToPosition(position);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (defaultAdapter == null) return;
        // The underline follows the selected tab's laid-out view; while that tab is scrolled out
        // of view, nothing is drawn.
        View selected = layoutManager.findViewByPosition(defaultAdapter.getCurrentIndicatorPosition());
        if (selected == null) return;
        // The bar spans the tab's width along the bottom edge of this list and is indicatorHeight
        // pixels high.
        canvas.drawRect(selected.getLeft(), getHeight() - indicatorHeight, selected.getRight(), getHeight(), indicatorPaint);
    }

    /**
     * The tabs: the titles of the pager's pages, kept in step with the pager's adapter.
     */
    public static class DefaultAdapter extends RecyclerView.Adapter<DefaultAdapter.TabViewHolder> {

        private final ViewPager viewPager;
        private int currentIndicatorPosition;

        public DefaultAdapter(ViewPager viewPager) {
            this.viewPager = viewPager;
            this.currentIndicatorPosition = viewPager.getCurrentItem();
            PagerAdapter pagerAdapter = viewPager.getAdapter();
            if (pagerAdapter != null) {
                // Any change in the pager's pages re-binds every tab, so titles and count follow.
                // A pager whose adapter is set later gets no observer.
                pagerAdapter.registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        notifyDataSetChanged();
                    }
                });
            }
        }

        public ViewPager getViewPager() {
            return viewPager;
        }

        public int getCurrentIndicatorPosition() {
            return currentIndicatorPosition;
        }

        public void setCurrentIndicatorPosition(int position) {
            int old = currentIndicatorPosition;
            currentIndicatorPosition = position;
            // Both the old and the new tab are re-bound so their colours swap. Positions outside
            // the current count, such as an old one beyond a list that has shrunk, are skipped.
            if (old >= 0 && old < getItemCount()) notifyItemChanged(old);
            if (position >= 0 && position < getItemCount()) notifyItemChanged(position);
        }

        @NonNull
        @Override
        public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tab = new TextView(parent.getContext());
            // Tabs get 16dp side padding, size to their title and fill the row's height.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    parent.getContext().getResources().getDisplayMetrics());
            tab.setPadding(padding, 0, padding, 0);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new TabViewHolder(tab);
        }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
            PagerAdapter pagerAdapter = viewPager.getAdapter();
            CharSequence title = pagerAdapter == null ? "" : pagerAdapter.getPageTitle(position);
            holder.title.setText(title);
            // The selected flag and accent colour come from the position stored here, so
            // re-binding a tab is what shows a new selection.
            boolean selected = position == currentIndicatorPosition;
            holder.title.setSelected(selected);
            holder.title.setTextColor(ContextCompat.getColor(holder.title.getContext(),
                    selected ? R.color.colorAccent : R.color.product_collection_tab_text));
            holder.title.setOnClickListener(v -> {
                // The position is read at click time because the holder may have been re-bound
                // since; NO_POSITION means an update is pending, and the tap is ignored.
                int tabPosition = holder.getAdapterPosition();
                if (tabPosition != RecyclerView.NO_POSITION) {
                    setCurrentIndicatorPosition(tabPosition);
                    viewPager.setCurrentItem(tabPosition, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            PagerAdapter pagerAdapter = viewPager.getAdapter();
            // No pager adapter means no tabs.
            return pagerAdapter == null ? 0 : pagerAdapter.getCount();
        }

        public static class TabViewHolder extends RecyclerView.ViewHolder {
            final TextView title;

            TabViewHolder(TextView title) {
                super(title);
                this.title = title;
            }
        }
    }
}
