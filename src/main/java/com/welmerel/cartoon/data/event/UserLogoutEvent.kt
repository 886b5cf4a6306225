package com.welmerel.cartoon.data.event

/**
 * 用户登出事件
 */
class UserLogoutEvent
