package com.vellerel.myKitchen.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** Each value reaches one observer once and is not replayed to observers attaching later. */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    // postValue ends here too, on the main thread.
    override fun setValue(value: T?) {
        // The flag is set before super.setValue, because super dispatches to the wrapped observer,
        // which must already see it.
        pending.set(true)
        super.setValue(value)
    }
}
