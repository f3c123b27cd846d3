/*
 * Binds the school census screen, whose LinearLayout root holds an included common_title bar, a
 * class chooser, six statistic TextViews and a ChartLine chart. mapBindings fills ten slots from
 * the static include and id tables, and the private constructor hands them to the parent in its
 * parameter order. No variables are bound. mDirtyFlags, guarded by a lock on this, links
 * invalidation, title changes and the pending check. Every pass runs only the title binding's
 * pending work.
 */
package com.alroza.trainingteacher;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import wellijohn.org.varchart.hor_bar_with_line_chart.ChartLine;

@SuppressWarnings("unchecked")
public class SchoolBaseCensusActivityBindingImpl extends SchoolBaseCensusActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root (0), title include (1) and eight views by id (2 through 9).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The slot-0 root contains the common_title include, which goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title"}, new int[]{1}, new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Ids map to fixed slots: choose_class 2, all_amount 3, complete_amount 4, complete_rate
        // 5, best_score 6, last_score 7, average_score 8, chartline 9.
        sViewsWithIds.put(R.id.choose_class, 2);
        sViewsWithIds.put(R.id.all_amount, 3);
        sViewsWithIds.put(R.id.complete_amount, 4);
        sViewsWithIds.put(R.id.complete_rate, 5);
        sViewsWithIds.put(R.id.best_score, 6);
        sViewsWithIds.put(R.id.last_score, 7);
        sViewsWithIds.put(R.id.average_score, 8);
        sViewsWithIds.put(R.id.chartline, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts fully dirty. Afterwards 0x1 marks a title change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SchoolBaseCensusActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SchoolBaseCensusActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots. For example, best_score sits
        // in slot 6 but is the third view argument, after all_amount (slot 3) and average_score
        // (slot 8). Slot 9 must really be a ChartLine or the cast fails.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (ChartLine) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (CommonTitleBinding) bindings[1]
            );
        // The root tag is cleared after mapping, and this binding is then attached to the root
        // with setRootTag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested after all fields are set, so the first pass can reach the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, and the title binding is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title binding with pending work also makes this binding report pending work.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is shared with the included title layout.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, the single field declared to the parent. Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(CommonTitleBinding Titlebar, int fieldId) {
        // Only BR._all sets bit 0x1 and asks for a rebind. Other field ids change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps later invalidations for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The census values are not set here, and the pass consists only of running the title
        // binding.
        executeBindingsOn(titlebar);
    }
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
