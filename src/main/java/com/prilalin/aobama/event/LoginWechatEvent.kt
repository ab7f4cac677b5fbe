/*
 * Wraps one immutable code string in an event object that carries nothing else.
 */
package com.prilalin.aobama.event

class LoginWechatEvent(val code : String)
