/*
 * Gives fragments a fixed setup sequence and shared navigation helpers. onCreateView builds the
 * view through the subclass's initView, stores the host activity, then calls initTitle and
 * setListener, so those hooks can rely on rootView being set. Every navigation helper first checks
 * the network through the stored activity, shows a toast and does nothing when offline, and
 * otherwise starts the target activity, optionally finishing the host.
 */
package com.alroza.trainingteacher.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.utils.MyToast;
import com.alroza.trainingteacher.utils.NetUtils;

import java.util.ArrayList;

public abstract class BaseFragment extends Fragment {

    /**
     * Set only in onCreateView, so the navigation helpers must not run before the view is created.
     */
    private BaseActivity baseContext;
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 初始化布局
        rootView = initView(inflater, container);

        // 获得context
        baseContext = (BaseActivity) getActivity();

        initTitle();

        setListener();
        return rootView;

    }


    public abstract View initView(LayoutInflater inflater, ViewGroup container);

    public abstract void initTitle();

    public abstract void setListener();

    /**
     * @param clz
     * @param finish  false 显示两个活动,true跳转后结束当前活动
     */
    protected void skip(Class<?> clz, boolean finish) {
        if (!NetUtils.checkNetWork(baseContext)) {
            MyToast.showToast(getResources().getString(R.string.check_net));
            return;
        }
        Intent intent = new Intent(baseContext, clz);
        startActivity(intent);
        if (finish) {
            // This finishes the whole host activity, not just this fragment.
            baseContext.finish();
        }

    }


    protected void skip(Class<?> clz, Bundle bundle, boolean finish) {
        if (!NetUtils.checkNetWork(baseContext)) {
            MyToast.showToast(getResources().getString(R.string.check_net));
            return;
        }
        Intent intent = new Intent(baseContext, clz);
        if (bundle != null) {
            // Receivers read the bundle back from the "data" extra.
            intent.putExtra("data", bundle);
        }
        startActivity(intent);
        if (finish) {
            baseContext.finish();
        }

    }

    protected void skip(Class<?> clz, ArrayList list, boolean finish) {
        if (!NetUtils.checkNetWork(baseContext)) {
            MyToast.showToast(getResources().getString(R.string.check_net));
            return;
        }
        Intent intent = new Intent(baseContext, clz);
        if (list != null) {
            // Uses the same "data" key as the bundle variant, but the value is stored as a
            // Serializable list.
            intent.putExtra("data", list);
        }
        startActivity(intent);
        if (finish) {
            baseContext.finish();
        }

    }

    protected void skipForResult(Class<?> clz, Bundle bundle, int requeustCode) {
        if (!NetUtils.checkNetWork(baseContext)) {
            MyToast.showToast(getResources().getString(R.string.check_net));
            return;
        }
        Intent intent = new Intent(baseContext, clz);
        if (bundle != null) {
            intent.putExtra("data", bundle);
        }
        // Because the fragment starts the activity, the result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requeustCode);

    }

    protected void skipForResult(Class<?> clz, int requeustCode) {
        if (!NetUtils.checkNetWork(baseContext)) {
            MyToast.showToast(getResources().getString(R.string.check_net));
            return;
        }
        Intent intent = new Intent(baseContext, clz);
        startActivityForResult(intent, requeustCode);

    }
}
