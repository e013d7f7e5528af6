/*
 * Answers TLS hostname checks by passing the hostname and session unchanged to
 * NousConductorRepositoryImpl.verifyHost and returning its verdict.
 */
package com.torrivio.ngcontentmanager.data.repositories;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class DelegatingHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return NousConductorRepositoryImpl.verifyHost(hostname, session);
    }
}
