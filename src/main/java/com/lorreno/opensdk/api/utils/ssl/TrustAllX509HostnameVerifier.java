/*
 * Decides whether a TLS peer's certificate fits a host by comparing the host with the common name
 * in the first peer certificate's subject, using the same wildcard and suffix rule as the trust
 * manager. One shared instance is created lazily through a holder class.
 */
package com.lorreno.opensdk.api.utils.ssl;

import java.security.cert.X509Certificate;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class TrustAllX509HostnameVerifier implements HostnameVerifier {

    public static TrustAllX509HostnameVerifier getInstance() {
        return TrustAllX509HostnameVerifier.SingletonHolder.hostnameVerifier;
    }

    @Override
    public boolean verify(String host, SSLSession session) {

        boolean ret = false;

        try {
            // Any failure here is caught below and yields false, such as an unverified peer, a
            // subject that does not start with a common name, or a null host.
            X509Certificate  cert[] = (X509Certificate[]) session.getPeerCertificates();

            if (cert.length > 0) {
                X509Certificate x509Certificate = cert[0];
                String subject =x509Certificate.getSubjectDN().getName();
                String cn = subject.split(",")[0];
                if (hostMatches(host, cn.substring("CN=".length()))){
                    return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    private static boolean hostMatches(String hostName, String certName) {
        String h = hostName.toLowerCase(Locale.ROOT);
        String c = certName.toLowerCase(Locale.ROOT);
        // A leading wildcard becomes a dot suffix: "*.foo.test" turns into ".foo.test", which
        // accepts "a.foo.test" but not "foo.test".
        if (c.startsWith("*.")) {
            c = c.substring(1);
        }
        if (c.length() == 0 || ".".equals(c)) {
            return false;
        }
        if (c.startsWith(".")) {
            return h.length() > c.length() && h.endsWith(c);
        }
        return h.equals(c) || h.endsWith("." + c);
    }

    private static class SingletonHolder {
        private static TrustAllX509HostnameVerifier hostnameVerifier = new TrustAllX509HostnameVerifier();
    }
}
