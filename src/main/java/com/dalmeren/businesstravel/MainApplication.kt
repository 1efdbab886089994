package com.dalmeren.businesstravel

import android.app.Activity
import android.app.Application
import android.content.Context
import com.dalmeren.businesstravel.manager.UserManager
import com.tencent.mmkv.MMKV

/**
 * The application. It keeps the application context for code that has no other context
 * (config.Global reads its defaults from string resources through it) and the stack of open
 * activities, which the base activities push in onCreate and remove in onDestroy.
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before anything else: the first read of Global.Common loads string resources
        // through it.
        mApplicationContext = applicationContext
        instance = this
        MMKV.initialize(this)
    }

    /**
     * Same as MainApplication.logOut(), for Java callers that hold the instance.
     */
    fun LogOut() {
        logOut()
    }

    /**
     * Same as MainApplication.finishActivity, for Java callers that hold the instance.
     */
    fun finishActivity(vararg classes: Class<*>) {
        Companion.finishActivity(*classes)
    }

    companion object {
        lateinit var mApplicationContext: Context

        private lateinit var instance: MainApplication

        /** Open activities, oldest first. */
        private val activityStack = ArrayList<Activity>()

        @JvmStatic
        fun getInstance(): MainApplication {
            return instance
        }

        @JvmStatic
        fun pushActivity(activity: Activity) {
            if (!activityStack.contains(activity)) {
                activityStack.add(activity)
            }
        }

        @JvmStatic
        fun removeActivity(activity: Activity) {
            activityStack.remove(activity)
        }

        /**
         * Finishes every open activity whose class is one of classes. They leave the stack when
         * they are destroyed.
         */
        fun finishActivity(vararg classes: Class<*>) {
            for (activity in ArrayList(activityStack)) {
                if (classes.contains(activity.javaClass) && !activity.isFinishing) {
                    activity.finish()
                }
            }
        }

        private fun finishAllActivity() {
            for (activity in ArrayList(activityStack)) {
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
        }

        /**
         * Clears the login state. With finishActivities (the default) every open activity is
         * finished too; the caller then opens the screen that comes next (the login screen, or
         * the welcome screen after a host change). An activity started just before this call is
         * not on the stack yet, so it stays. With false the calling screen stays open, as when a
         * new login replaces the old one.
         */
        @JvmStatic
        @JvmOverloads
        fun logOut(finishActivities: Boolean = true) {
            UserManager.clear()
            if (finishActivities) {
                finishAllActivity()
            }
        }
    }
}
