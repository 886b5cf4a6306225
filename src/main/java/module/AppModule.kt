package module

import android.app.Application

/**
 * A part of the app that starts with it: CartoonApplication runs each one's onCreate in the order
 * they were added and onTerminate when the process ends.
 */
interface AppModule {

    fun onCreate(app: Application)

    /**
     * Empty by default, so modules with nothing to release need not override it.
     */
    fun onTerminate() {}
}
