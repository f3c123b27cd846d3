/*
 * Concrete binding for activity_qrcode_detail: the constructor maps the inflated tree into a
 * three-slot array and casts slot 0 to the root LinearLayout, slot 1 to the title bar binding and
 * slot 2 to the image view. State is a dirty-flag bitmask guarded by synchronizing on this.
 * invalidateAll sets the mask and forwards to the title bar, and onFieldChange sets bit 0x1 when
 * the title bar reports a change. executeBindings clears the mask and then only flushes the title
 * bar, as this layout has no bindings of its own.
 */
package com.alroza.trainingteacher;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class QRCodeDetailActivityBindingImpl extends QRCodeDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Inside the view at index 0, the included common_title layout fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.alroza.trainingteacher.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Only the image view needs an id lookup; it lands in slot 2, which is cast to ImageView
        // below.
        sViewsWithIds.put(com.alroza.trainingteacher.R.id.qr_detail, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public QRCodeDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QRCodeDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar is the single observed field, seen as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (CommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The mapped root keeps no layout tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, since it touches titlebar and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving exactly 0x2, so hasPendingBindings reports true
                // until executeBindings resets the mask to 0.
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
        // Pending work in the nested title bar counts as pending here, even when this binding's
        // own mask is 0.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title bar follows the same lifecycle as this binding.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(CommonTitleBinding titlebar, int fieldId) {
        // Only this field id sets bit 0x1; for example, after invalidateAll the mask goes from 0x2
        // to 0x3. Any other id returns false, reporting no change.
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
        synchronized(this) {
            // Reading and resetting under the lock means a flag set by onChangeTitlebar after this
            // point is kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs outside the lock so the nested binding's work does not hold this binding's monitor.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
