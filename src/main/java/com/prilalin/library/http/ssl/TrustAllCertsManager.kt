/*
 * Checks server certificate chains by delegating to the platform's default X509 trust manager, so
 * a chain the system rejects throws CertificateException. Client checks do nothing, and no
 * accepted issuers are reported.
 */
package com.prilalin.library.http.ssl

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 服务端证书交给系统默认的证书校验
 */
class TrustAllCertsManager : X509TrustManager {
    // A null KeyStore loads the platform's default CAs.
    private val systemTrust: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        // Any CertificateException from the system check propagates to the caller unchanged.
        systemTrust.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
