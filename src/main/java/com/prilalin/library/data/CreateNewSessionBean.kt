/*
 * Carries a session identifier and its creation time, both kept as strings.
 */
package com.prilalin.library.data

data class CreateNewSessionBean(
        val sessionId:String,
        val createdAt:String
) : BaseB()
