// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.0, not served): wraps one content view;
// a pull of 60dp down while the content is at its top refreshes, up while it is at its bottom loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mTouchSlop;
    private final int mTrigger = DensityUtil.dp2px(60);
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mRefreshing, mLoading, mLoadmoreFinished;
    private float mDownX, mDownY;
    private int mPull; // 1 下拉，-1 上拉，0 未拉动

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        // Only the busy flag is cleared here; the library also animates its refresh header back
        // out of view.
        mRefreshing = false;
    }

    @Override
    public void finishLoadmore() {
        mLoading = false;
    }

    // true：没有更多数据，不再上拉加载
    @Override
    public void setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        pull(ev);
        return true;
    }

    private boolean pull(MotionEvent ev) {
        View content = getChildAt(0);
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0 && content != null && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX)) {
                    if (dy > 0 && !content.canScrollVertically(-1)) {
                        mPull = 1;
                    } else if (dy < 0 && !content.canScrollVertically(1) && !mLoadmoreFinished) {
                        mPull = -1;
                    }
                }
                // Only the content moves, by half the drag; the library shows a header or footer
                // view in the gap.
                if (mPull != 0) content.setTranslationY(dy / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPull != 0) {
                    content.setTranslationY(0);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= mTrigger) {
                        if (mPull > 0 && mRefreshListener != null && !mRefreshing) {
                            mRefreshing = true;
                            mRefreshListener.onRefresh(this);
                        } else if (mPull < 0 && mLoadmoreListener != null && !mLoading) {
                            mLoading = true;
                            mLoadmoreListener.onLoadmore(this);
                        }
                    }
                }
                mPull = 0;
                break;
        }
        return mPull != 0;
    }
}
