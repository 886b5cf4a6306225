/*
 * Adds view binding to BaseActivity: onCreate inflates the subclass's binding, sets its root as
 * the content view, then calls initView, so binding is ready before any subclass setup runs.
 */
package com.welmerel.cartoon.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<T : ViewBinding> : BaseActivity() {

    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initView(savedInstanceState)
    }

    abstract fun inflateBinding(layoutInflater: LayoutInflater): T

    abstract fun initView(savedInstanceState: Bundle?)

}
