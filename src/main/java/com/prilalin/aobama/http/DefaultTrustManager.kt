/*
 * Checks client and server certificate chains by handing them to the platform's default X509 trust
 * manager, which is resolved once per instance.
 */
package com.prilalin.aobama.http

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 交给系统默认的证书校验
 */
class DefaultTrustManager : X509TrustManager {
    private val delegate: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            init(null as KeyStore?)
            // first() throws if the factory offers no X509TrustManager.
            trustManagers.filterIsInstance<X509TrustManager>().first()
        }

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers

}
