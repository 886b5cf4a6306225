/*
 * Keeps activities in a list in push order. Removal drops the first equal entry, and the top is
 * the last one pushed that is still present, or null when empty.
 */
package app.util2

import android.app.Activity
object ActivityStack {

    private val activityStack = arrayListOf<Activity>()

    /**
     * 注册 activity
     */
    fun pushActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 注销 activity
     */
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     *  活动的 activity 为栈顶部第一个
     */
    fun getTopActivity(): Activity? {
        return activityStack.lastOrNull()
    }
}
