// Stand-in for android.viewbinding.ViewBinding (viewbinding, not served): ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
