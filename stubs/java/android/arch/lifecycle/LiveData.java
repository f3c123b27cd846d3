// Stand-in for android.arch.lifecycle.LiveData (lifecycle livedata-core, not served):
// only what the databinding runtime (ViewDataBinding) calls. The app binds no LiveData.
package android.arch.lifecycle;

import java.util.HashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private final Map<Observer<T>, LifecycleOwner> mObservers = new HashMap<>();

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        mObservers.put(observer, owner);
    }

    public void removeObserver(Observer<T> observer) {
        mObservers.remove(observer);
    }
}
