/*
 * Application that runs a fixed list of startup modules through its lifecycle and passes
 * memory-pressure signals on to the image loader facade. Modules are added in attachBaseContext,
 * which runs before onCreate, so onCreate and onTerminate always visit ConfigModule first and
 * SdkModule second.
 */
package com.welmerel.cartoon

import android.app.Application
import android.content.Context
import app.glide.GlideFacade
import module.AppModule
import startup.ConfigModule
import startup.SdkModule

class CartoonApplication : Application() {

    val modules = ArrayList<AppModule>()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        // 添加模块
        modules.add(ConfigModule)
        modules.add(SdkModule)
    }

    override fun onCreate() {
        super.onCreate()
        modules.forEach {
            it.onCreate(this)
        }

    }

    override fun onTerminate() {
        super.onTerminate()
        modules.forEach {
            it.onTerminate()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        GlideFacade.with(this).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        GlideFacade.with(this).onTrimMemory(level)
    }
}
