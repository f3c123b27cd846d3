/*
 * Abstract data binding for a training score screen with two TextViews, a SwipeMenuListView from
 * the swipemenulistview library and an included title bar binding, each stored once in a final
 * field.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;

@SuppressWarnings("unchecked")
public abstract class TrainingScoreActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView empty;
    /**
     * This is a ListView-based widget rather than a RecyclerView, unlike most list screens in
     * these bindings.
     */
    @NonNull
    public final SwipeMenuListView listView;

    @NonNull
    public final CommonTitleBinding titlebar;

    protected TrainingScoreActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView confirm
        , TextView empty
        , SwipeMenuListView listView
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.empty = empty;
        this.listView = listView;
        this.titlebar = titlebar;
        setContainedBinding(this.titlebar);
    }
}
