/*
 * Abstract data binding for a work fragment that exposes twelve TextViews as public final fields.
 * Each is assigned once by the protected constructor after its first three arguments reach
 * ViewDataBinding. There is no included title bar, so no contained binding is registered.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class WorkFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView agv;
    @NonNull
    public final TextView banji;
    @NonNull
    public final TextView banner;
    @NonNull
    public final TextView mes;
    @NonNull
    public final TextView orgName;
    @NonNull
    public final TextView shixunshebei;
    @NonNull
    public final TextView shiyanshi;
    @NonNull
    public final TextView tongji;
    @NonNull
    public final TextView wms;
    @NonNull
    public final TextView xiaoben;
    @NonNull
    public final TextView xueyuan;
    @NonNull
    public final TextView zongkong;

    /**
     * The twelve view arguments are positional and in the same alphabetical order as the fields,
     * from agv to zongkong; swapping two of them would still compile but bind the wrong views.
     */
    protected WorkFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView agv
        , TextView banji
        , TextView banner
        , TextView mes
        , TextView orgName
        , TextView shixunshebei
        , TextView shiyanshi
        , TextView tongji
        , TextView wms
        , TextView xiaoben
        , TextView xueyuan
        , TextView zongkong
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agv = agv;
        this.banji = banji;
        this.banner = banner;
        this.mes = mes;
        this.orgName = orgName;
        this.shixunshebei = shixunshebei;
        this.shiyanshi = shiyanshi;
        this.tongji = tongji;
        this.wms = wms;
        this.xiaoben = xiaoben;
        this.xueyuan = xueyuan;
        this.zongkong = zongkong;
    }
}
