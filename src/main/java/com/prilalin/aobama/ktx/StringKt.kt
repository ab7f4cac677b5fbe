package com.prilalin.aobama.ktx

fun String.getName():String{
    val suffix = this.findUrlSuffix()
    // With suffix png, "a/b/c.png" gives "c.png".
    val name = this.substring(0,this.indexOf(".${suffix}"))
    val from = name.lastIndexOf("/")+1
    val to = name.length
    return "${name.substring(from,to)}.${suffix}"
}
