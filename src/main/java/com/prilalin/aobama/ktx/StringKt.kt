package com.prilalin.aobama.ktx

fun String.getName():String{
    val suffix = this.findUrlSuffix()
    // With suffix png, "a/b/c.png" gives "c.png". Without ".suffix", as in "http://h/app" or a
    // local path, the last segment before any query is the name.
    val end = this.indexOf(".${suffix}")
    if (end < 0) return this.substringBefore("?").substringAfterLast("/")
    val name = this.substring(0,end)
    val from = name.lastIndexOf("/")+1
    val to = name.length
    return "${name.substring(from,to)}.${suffix}"
}
