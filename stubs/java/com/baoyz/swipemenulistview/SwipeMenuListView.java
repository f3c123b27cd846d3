// Stand-in for com.baoyz.swipemenulistview.SwipeMenuListView (SwipeMenuListView 1.3, not served): a ListView whose rows
// slide left on a horizontal swipe to show the menu the SwipeMenuCreator builds; a tap on a menu item reports it.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class SwipeMenuListView extends ListView {
    private final int mTouchSlop;
    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private MenuRow mTouchRow, mOpenRow;
    private float mDownX, mDownY;
    private int mStartScroll;
    private boolean mSwiping;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipe(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipe(ev) || super.onTouchEvent(ev);
    }

    private boolean swipe(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                View row = getChildAt(pointToPosition((int) mDownX, (int) mDownY) - getFirstVisiblePosition());
                mTouchRow = row instanceof MenuRow ? (MenuRow) row : null;
                if (mOpenRow != null && mOpenRow != mTouchRow) {
                    mOpenRow.scrollTo(0, 0);
                    mOpenRow = null;
                }
                if (mTouchRow != null) mStartScroll = mTouchRow.getScrollX();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX, dy = ev.getY() - mDownY;
                if (!mSwiping && mTouchRow != null && Math.hypot(dx, dy) > mTouchSlop) {
                    // 先横向移动才是侧滑，否则本次手势交给列表
                    mSwiping = Math.abs(dx) > Math.abs(dy) && mTouchRow.mMenuWidth > 0;
                    if (mSwiping) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        mTouchRow = null;
                    }
                }
                if (mSwiping) {
                    mTouchRow.scrollTo(Math.max(0, Math.min(mTouchRow.mMenuWidth, (int) (mStartScroll - dx))), 0);
                }
                return mSwiping;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mSwiping) return false;
                mSwiping = false;
                mOpenRow = mTouchRow.getScrollX() > mTouchRow.mMenuWidth / 2 ? mTouchRow : null;
                // The row snaps open or shut at once here, while the library animates the menu
                // with a scroller.
                mTouchRow.scrollTo(mOpenRow != null ? mTouchRow.mMenuWidth : 0, 0);
                return true;
        }
        return false;
    }

    public interface OnMenuItemClickListener {
        // 返回 false 时关闭菜单
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    // 包住用户适配器的行：[行内容 | 菜单项]
    private class MenuAdapter extends BaseAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // This wrapper does not forward the wrapped adapter's view types, so a recycled row
            // may carry content of another type; the library's wrapper forwards getItemViewType
            // and getViewTypeCount.
            MenuRow row = (MenuRow) convertView;
            if (row == null) {
                SwipeMenu menu = new SwipeMenu(getContext());
                if (mMenuCreator != null) mMenuCreator.create(menu);
                row = new MenuRow(menu);
            }
            row.bind(mAdapter.getView(position, row.mContent, parent), position);
            return row;
        }
    }

    private class MenuRow extends ViewGroup {
        private final SwipeMenu mMenu;
        private final LinearLayout mMenuView;
        private int mMenuWidth;
        private View mContent;
        private int mPosition;

        MenuRow(SwipeMenu menu) {
            super(menu.getContext());
            mMenu = menu;
            mMenuView = new LinearLayout(menu.getContext());
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                SwipeMenuItem item = items.get(i);
                // Each menu item becomes only a text view with a background, title, size and
                // colour; the library also shows an item's icon, which this stub ignores.
                TextView title = new TextView(menu.getContext());
                title.setBackground(item.getBackground());
                title.setText(item.getTitle());
                title.setTextSize(item.getTitleSize());
                title.setTextColor(item.getTitleColor());
                title.setGravity(Gravity.CENTER);
                final int index = i;
                title.setOnClickListener(v -> {
                    if (mOnMenuItemClickListener == null || !mOnMenuItemClickListener.onMenuItemClick(mPosition, mMenu, index)) {
                        scrollTo(0, 0);
                        if (mOpenRow == this) mOpenRow = null;
                    }
                });
                mMenuView.addView(title, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
                mMenuWidth += item.getWidth();
            }
            addView(mMenuView);
        }

        void bind(View content, int position) {
            mPosition = position;
            if (content != mContent) {
                if (mContent != null) removeView(mContent);
                mContent = content;
                addView(content, 0);
            }
            scrollTo(0, 0);
        }

        @Override
        protected LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            int height = mContent.getMeasuredHeight();
            mMenuView.measure(MeasureSpec.makeMeasureSpec(mMenuWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(getDefaultSize(mContent.getMeasuredWidth(), widthMeasureSpec), height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            mContent.layout(0, 0, width, mContent.getMeasuredHeight());
            mMenuView.layout(width, 0, width + mMenuWidth, b - t);
        }
    }
}
