/*
 * Robolectric tests of subscribeNext on ApiResponse observables wrapped with defaultAutoDispose.
 * The test class is its own LifecycleOwner kept RESUMED, and each callback appends a line to
 * events. An EventBus subscriber counts UnauthorizedEventBus posts. Callbacks arrive on the main
 * looper, so each case waits for its events before the next starts, which keeps the events list in
 * a strict order across cases.
 */
package com.cloud.kit.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.cloud.recruitment.Screens
import io.reactivex.rxjava3.core.Observable
import java.net.ConnectException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/**
 * The rules every screen's request rests on: the reply's success flag (a plain refusal asks for no
 * login; 42001 is ExpiredLoginTest's), the transport error texts and the order of the four callbacks.
 */
@RunWith(RobolectricTestRunner::class)
class SubscribeNextTest : LifecycleOwner {
    /**
     * A registry owned by the test; resume moves it to RESUMED, so the lifecycle is active while
     * requests run.
     */
    override val lifecycle = LifecycleRegistry(this)
    private val events = mutableListOf<String>()
    /**
     * Counts UnauthorizedEventBus posts; the success-flag test expects zero for a plain refusal.
     */
    private var unauthorized = 0

    @Before
    fun resume() {
        lifecycle.currentState = Lifecycle.State.RESUMED
        // Registered for each test and unregistered after it, so the bus holds no earlier test
        // instance.
        EventBus.getDefault().register(this)
    }

    @After
    fun unregister() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onUnauthorized(event: UnauthorizedEventBus) {
        unauthorized++
    }

    /** Replies come from the io pool to the main looper: loop it until [count] events are in. */
    private fun awaitEvents(count: Int) = Screens.await { events.size >= count }

    /**
     * The two-callback form is expected to add exactly one line, either the success or the error,
     * so the helper waits for one more event.
     */
    private fun <T> twoCallbacks(source: Observable<ApiResponse<T>>) {
        val before = events.size
        source.defaultAutoDispose(this).subscribeNext({ events += "success ${it.data}" }, { events += "error $it" })
        awaitEvents(before + 1)
    }

    @Test
    fun successDecidesBetweenResultAndServerMessage() {
        twoCallbacks(Observable.just(ApiResponse("ok", code = 200, success = true, message = "")))
        // A false success flag with a message reports that message as the error, even with code
        // 200.
        twoCallbacks(Observable.just(ApiResponse<String?>(null, code = 200, success = false, message = "密码错误")))
        assertEquals(listOf("success ok", "error 密码错误"), events)
        assertEquals(0, unauthorized)
    }

    @Test
    fun transportFailuresBecomeTheirErrorText() {
        twoCallbacks(Observable.error<ApiResponse<String>>(ConnectException()))
        // A 404 HttpException has its own text, distinct from a connection failure and from an
        // unknown exception.
        val notFound = Response.error<String>(404, "".toResponseBody())
        twoCallbacks(Observable.error<ApiResponse<String>>(HttpException(notFound)))
        twoCallbacks(Observable.error<ApiResponse<String>>(IllegalStateException()))
        assertEquals(listOf("error 网络错误", "error 服务器地址未找到", "error 未知错误"), events)
    }

    @Test
    fun fourCallbacksRunStartThenResultThenComplete() {
        val replies = listOf<Observable<ApiResponse<String?>>>(
            Observable.just(ApiResponse<String?>("ok", success = true)),
            Observable.just(ApiResponse<String?>(null, code = 1, success = false, message = "失败")),
            Observable.error(ConnectException())
        )
        // Every reply is expected to give three events: start, then success or error, then
        // complete.
        for ((reply, count) in replies.zip(listOf(3, 3, 3))) {
            val before = events.size
            reply.defaultAutoDispose(this).subscribeNext(
                { events += "start" }, { events += "success" }, { events += "error $it" }, { events += "complete" })
            awaitEvents(before + count)
            // The bar separates replies, so the assertion checks the order within each reply on
            // its own.
            events += "|"
        }
        // a reply completes after its onNext, and complete is told once
        assertEquals(
            listOf(
                "start", "success", "complete", "|",
                "start", "error 失败", "complete", "|",
                "start", "error 网络错误", "complete", "|"
            ), events
        )
    }
}
