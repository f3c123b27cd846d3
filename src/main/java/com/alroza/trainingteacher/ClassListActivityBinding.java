/*
 * Gives a list screen its views: a RecyclerView, a SmartRefreshLayout, a label named empty, a
 * LinearLayout row with a name label and an arrow image, and an included title bar. All are stored
 * once by the subclass constructor, and the title bar binding is chained to this one.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ClassListActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RecyclerView classRecycler;
    @NonNull
    public final TextView empty;
    @NonNull
    public final LinearLayout laboratoryLayout;
    @NonNull
    public final TextView laboratoryName;
    /**
     * Typed as the pull-to-refresh library's own layout class, so callers use its refresh API
     * directly and this class needs that library at compile time.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final CommonTitleBinding titlebar;

    protected ClassListActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowImage
        , RecyclerView classRecycler
        , TextView empty
        , LinearLayout laboratoryLayout
        , TextView laboratoryName
        , SmartRefreshLayout refresh
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.classRecycler = classRecycler;
        this.empty = empty;
        this.laboratoryLayout = laboratoryLayout;
        this.laboratoryName = laboratoryName;
        this.refresh = refresh;
        this.titlebar = titlebar;
        // Must follow the titlebar assignment, since it passes that field to be chained under this
        // binding.
        setContainedBinding(this.titlebar);
    }
}
