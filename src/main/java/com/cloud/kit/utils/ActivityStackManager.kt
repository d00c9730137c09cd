/*
 * Tracks live activities in creation order by registering itself for lifecycle callbacks: each
 * created activity is appended to the stack and removed again when destroyed, and nothing is
 * tracked until init receives the Application. Index 0 holds the oldest activity, returned by
 * getCurrentActivity, and the end holds the newest, returned by getLastActivity; the pop methods
 * finish activities and remove them from the stack at once.
 */
package com.cloud.kit.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/**
 * Activity 管理类
 *
 */
object ActivityStackManager : Application.ActivityLifecycleCallbacks {

    // Activity 的管理对象
    private val activityStack: Stack<Activity> = Stack()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
    }

    fun init(app: Application) {
        // 注册 Activity 生命周期监听
        app.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 得到倒数第二个Activity
     */
    fun getPenultimateActivity(currentActivity: Activity): Activity? {
        // Starts from the second-newest entry, e.g. B in [A, B, C]; fewer than two entries give
        // null.
        var activity = try {
            if (activityStack.size > 1) {
                activityStack.get(activityStack.size - 2)
            } else {
                return null
            }
        } catch (e: Exception) {
            return null
        }
        try {
            // When the caller is that entry, step one further back: current B in [A, B, C] gives
            // A, while current A in [A, B] has index 0 and gets the newest, B.
            if (currentActivity == activity) {
                val index = activityStack.indexOf(currentActivity)
                if (index > 0) {
                    activity = activityStack.get(index - 1)
                } else if (activityStack.size == 2) {
                    activity = activityStack.lastElement()
                }
            }
        } catch (e: Exception) {
        }
        return activity
    }

    /**
     * 关闭所有activity
     */
    fun popAllActivity() {
        while (!activityStack.isEmpty()) {
            popActivity(getCurrentActivity())
        }
    }

    /**
     * 关闭除当前activity外所有的activity
     */
    fun popAllActivityWithOutCurrent() {
        val activity: Activity? = getCurrentActivity()
        // Finishes oldest entries until one remains or the newest equals the starting oldest: [A,
        // B, C] finishes A, then B, and keeps C.
        while (activityStack.size != 1 && getLastActivity() !== activity) {
            popActivity(getCurrentActivity())
        }
    }

    /**
     * 结束指定的Activity
     */
    fun popActivity(activity: Activity?) {
        if (activity != null) {
            activity.finish()
            // Zero for both animations suppresses the transition.
            activity.overridePendingTransition(0, 0)
            activityStack.remove(activity)
        }
    }

    /**
     * 获取堆栈中最后一个压入的Activity
     */
    fun getLastActivity(): Activity {
        return activityStack.lastElement()
    }

    /**
     * 获取当前Activity（堆栈中最早压入的）
     */
    fun getCurrentActivity(): Activity? {
        return if (activityStack.isEmpty()) {
            null
        } else {
            activityStack[0]
        }
    }

    /**
     * 堆栈中Activity的数量
     */
    fun size(): Int {
        return activityStack.size
    }
}
