/*
 * Adds thread switching and lifecycle binding to Observables. mainScheduler subscribes on the IO
 * pool and delivers results on the Android main thread. defaultAutoDispose applies mainScheduler
 * and then wraps the stream so it is disposed when the owner reaches untilEvent, which is
 * ON_DESTROY by default.
 */
package com.cloud.kit.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

//全局切线程方法
fun <T : Any> Observable<T>.mainScheduler(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * 自动绑定生命周期，跟随 [untilEvent] 事件进行解绑
 */
fun <T : Any> Observable<T>.defaultAutoDispose(
    lifecycleOwner: LifecycleOwner,
    untilEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): ObservableSubscribeProxy<T> {
    // The proxy returned here is what the subscribeNext extensions are called on.
    return mainScheduler().to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, untilEvent)))
}
