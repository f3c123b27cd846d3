/*
 * Binds the add-student screen's layout. A 14-slot array is filled by mapBindings from one include
 * entry and twelve id entries, and the private constructor casts each slot to its widget type
 * before handing it to the superclass. A lock-guarded bit mask records pending work. invalidateAll
 * and title-bar whole-object changes set bits and schedule a pass, and executeBindings clears the
 * mask and runs the included title bar's bindings. Only the title bar is observed, as local field
 * 0.
 */
package com.alroza.trainingteacher;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class AddStudentActivityBindingImpl extends AddStudentActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included title bar, and slots 2 to 13 the twelve views in
        // the order they are put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root (slot 0) includes common_title, whose binding object lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title"}, new int[]{1}, new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.state_layout1, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.choose, 6);
        sViewsWithIds.put(R.id.cancel_layout, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.add_layout, 10);
        sViewsWithIds.put(R.id.left_layout, 11);
        sViewsWithIds.put(R.id.left_image_chose, 12);
        sViewsWithIds.put(R.id.add_btn, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1L sets all 64 bits; invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AddStudentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddStudentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, otherwise this line throws
        // ClassCastException. Slots are passed in field order, so bindings[13] (add_btn) comes
        // first and bindings[1] last.
        super(bindingComponent, root, 1
            , (TextView) bindings[13]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (CommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, after every field is assigned, because it touches titlebar and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Titlebar is assigned in the superclass constructor, so it is non-null by the time this
        // runs from the constructor.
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
        // Reached only when this binding's own mask is 0.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables here, so nothing is stored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(CommonTitleBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The OR keeps any 0x2 already pending, so 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step lets a concurrent change set a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
