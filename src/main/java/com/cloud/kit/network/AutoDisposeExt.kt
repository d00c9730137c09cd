/*
 * Adds three subscribeNext overloads to an AutoDispose proxy of ApiResponse streams. Each one
 * splits every emitted response by its success flag. A success passes the whole response to
 * onSuccess. A failure builds a BusinessException from the response's code and message and passes
 * that exception's message to onError. A stream error is turned into a message by
 * NetworkCauseException.obtain and also goes to onError.
 */
package com.cloud.kit.network

import autodispose2.ObservableSubscribeProxy
import com.cloud.kit.network.exception.BusinessException
import com.cloud.kit.network.exception.NetworkCauseException
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 统一的网络请求异常处理  Error
 */
fun <T> ObservableSubscribeProxy<ApiResponse<T>>.subscribeNext(
    onSuccess: (response: ApiResponse<T>) -> Unit,
    onError: (message: String) -> Unit
): Disposable {
    return subscribe({ response ->
        if (response.success) {
            onSuccess.invoke(response)
        } else {
            onError.invoke(BusinessException.obtain(response.code, response.message).message)
        }
    }, { e ->
        onError.invoke(NetworkCauseException.obtain(e).message)
    })
}

/**
 * 统一的网络请求异常处理  Error Complete
 */
fun <T> ObservableSubscribeProxy<ApiResponse<T>>.subscribeNext(
    onSuccess: (response: ApiResponse<T>) -> Unit,
    onError: (message: String) -> Unit,
    onComplete: () -> Unit
): Disposable {
    return subscribe({ response ->
        if (response.success) {
            onSuccess.invoke(response)
        } else {
            onError.invoke(BusinessException.obtain(response.code, response.message).message)
        }
        // This runs after every item, not when the stream ends, so two responses give two calls. A
        // stream that completes without emitting an item never calls it.
        onComplete.invoke()
    }, { e ->
        onError.invoke(NetworkCauseException.obtain(e).message)
        onComplete.invoke()
    })
}

/**
 * 统一的网络请求异常处理 Start Error Complete
 */
fun <T> ObservableSubscribeProxy<ApiResponse<T>>.subscribeNext(
    onStart: () -> Unit, onSuccess: (response: ApiResponse<T>) -> Unit,
    onError: (message: String) -> Unit, onComplete: () -> Unit
) {
    // The Disposable given to onSubscribe is not kept and nothing is returned, so only the
    // AutoDispose scope ends this subscription.
    subscribe(object : Observer<ApiResponse<T>> {

        override fun onSubscribe(d: Disposable) {
            onStart.invoke()
        }

        override fun onError(throwable: Throwable) {
            throwable.printStackTrace()
            //提供默认错误信息
            val e = NetworkCauseException.obtain(throwable)
            onError.invoke(e.message)
            // An Rx error ends the stream without calling onComplete, so it is called here so the
            // caller gets an end signal after errors as well.
            onComplete.invoke()
        }

        override fun onComplete() {
            onComplete.invoke()
        }

        override fun onNext(result: ApiResponse<T>) {
            if (result.success) {
                onSuccess.invoke(result)
            } else {
                val e = BusinessException.obtain(result.code, result.message)
                onError.invoke(e.message)
            }
        }

    })
}
