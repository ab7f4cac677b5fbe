/*
 * Carries a single domain string, which may be null.
 */
package com.prilalin.library.data

data class WebDomainBean(
    val domain: String?,
) : BaseB()
