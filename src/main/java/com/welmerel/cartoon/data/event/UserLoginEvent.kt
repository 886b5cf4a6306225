/*
 * Event that carries the user who has just logged in.
 */
package com.welmerel.cartoon.data.event

import com.welmerel.cartoon.data.http.LoginUser

data class UserLoginEvent(val user: LoginUser)
