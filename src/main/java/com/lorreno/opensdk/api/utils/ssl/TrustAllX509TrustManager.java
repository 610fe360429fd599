/*
 * Validates a server's certificate chain against either a CA file named by the client environment
 * or built-in PEM roots tried in order. It then checks that the leaf's common name matches the
 * host passed to setHost. All state is static and shared: rootCert holds whichever root was loaded
 * last, and host must be set before a handshake reaches checkServerTrusted. The static block
 * parses the first built-in root when the class loads. Callers receive a single-element
 * TrustManager array from a lazily created holder.
 */
package com.lorreno.opensdk.api.utils.ssl;

import com.lorreno.opensdk.api.client.ClientEnvironment;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class TrustAllX509TrustManager implements X509TrustManager {

    private static X509Certificate rootCert;
    private static int currentPosition = 0;
    private static InputStream inStream;
    private static String host;

    /**
     * 内置的根证书（PEM格式）
     */
    private static List<String> CertArray = new ArrayList<>();


    static {
        CertArray.add("" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "");
        CertArray.add("" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "");

        // If this parse fails, rootCert stays null, so checkServerTrusted rejects chains while the
        // switch is on and no CA file is set.
        setCertificate(currentPosition);
    }

    /**
     * 读取证书内容，并生成X509Certificate实例&证书内容格式为PEM格式下
     *
     * @param position CertArray中证书下标
     */
    private static void setCertificate(int position) {
        // A position at or past the list size leaves rootCert unchanged, as does a parse failure,
        // so the previously loaded root stays in use.
        if (null == CertArray || CertArray.size() <= 0) {
            return;
        }
        if (position < CertArray.size()) {
            try {
                inStream = new ByteArrayInputStream(CertArray.get(position).getBytes());
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                //生成证书
                rootCert = (X509Certificate) cf.generateCertificate(inStream);
            } catch (CertificateException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setHost(String h) {
        host = h;
    }

    public static TrustManager[] getInstance() {
        return TrustAllX509TrustManager.SingletonHolder.trustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

    }

    /**
     * Starting from certs[index], finds a certificate it issued, checks that signature with
     * certs[index]'s key, and recurses on it, walking from the root-anchored element toward the
     * leaf. It returns the index of a certificate that issued none of the others, or -1 for an
     * out-of-range index, and a bad signature throws. Example: for [leaf, intermediate] starting
     * at 1, the leaf's issuer equals the intermediate's subject, so the leaf is verified and the
     * recursion on 0 returns 0.
     */
    public int findLoweastCert(X509Certificate[] certs, int index) throws CertificateException {
        if (index < 0 || index >= certs.length) {
            return -1;
        }
        int i = -1;
        for (i = certs.length - 1; i >= 0; i--) {
            if ((i != index) &&
                    certs[i].getIssuerX500Principal().equals(certs[index].getSubjectX500Principal())) {
                try {
                    certs[i].verify(certs[index].getPublicKey());
                } catch (Exception exc) {
                    throw new CertificateException();
                }
                return findLoweastCert(certs, i);
            }
        }
        return (i < 0) ? index : -1;
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        boolean customCert = false;
        // A switch of zero or below accepts the chain with no checks.
        if (ClientEnvironment.getCaSwitch() <= 0) {
            return;
        }

        // A configured CA file replaces rootCert; because rootCert is static, this root stays
        // loaded for later calls, and verifyCertificate tests only this root.
        if (ClientEnvironment.getCaSwitch() > 0 && null != ClientEnvironment.getCaPath() && ClientEnvironment.getCaPath().length() > 0) {
            try {
                inStream = new FileInputStream(ClientEnvironment.getCaPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            //生成证书
            rootCert = (X509Certificate) cf.generateCertificate(inStream);
            customCert = true;
        }

        if ((null == chain) || (chain.length == 0)) {
            throw (new CertificateException("Certificate chain is invalid"));
        }
        if ((null == authType) || (authType.length() == 0)) {
            throw (new CertificateException("Authentication type is invalid"));
        }
        if (null == rootCert) {
            throw new CertificateException("X509Certificate instance is null");
        }
        verifyCertificate(chain, authType, customCert);
    }

    /**
     * 创建证书校验，未指定自定义证书时依次尝试内置的根证书
     */
    private void verifyCertificate(X509Certificate[] chain, String authType, boolean customCert)
            throws CertificateException {
        // Validity-period errors are thrown outside the retry loop, so an out-of-date certificate
        // fails at once without other roots being tried.
        for (X509Certificate cert : chain) {
            cert.checkValidity();  // 验证证书是否在有效的时间段内
        }
        for (int j = 0; j < CertArray.size(); j++) {
            System.out.println("dev---------K: " + j);
            try {
                if (!customCert) {
                    setCertificate(j);
                }
                // Scans from the end of the chain for the element issued by the current root and
                // checks its signature with the root's key; i falls to -1 if none matches.
                int i = chain.length - 1;
                for (; i >= 0; i--) {
                    if (chain[i].getIssuerX500Principal().equals(rootCert.getSubjectX500Principal())) {
                        chain[i].verify(rootCert.getPublicKey());
                        break;
                    }
                }
                if (i < 0) {
                    // should have found a root certificate in the certificates list
                    throw new CertificateException();
                }
                {
                    i = findLoweastCert(chain, i);
                    if (i < 0) {
                        throw new CertificateException();
                    }

                    String templ = "https://";
                    int startIndex = host.indexOf(templ);
                    String hostN = "";
                    if (startIndex >= 0) {
                        int substart = host.indexOf(":", templ.length());
                        if (substart < 0) {
                            substart = host.length();
                        }
                        hostN = host.substring(startIndex + templ.length(), substart);
                    } else {
                        hostN = host.substring(0, host.indexOf(":") < 0 ? host.length() : host.indexOf(":"));
                    }

                    // Assumes the subject DN begins with "CN="; the name runs up to the first
                    // comma.
                    String certN = chain[i].getSubjectDN().toString().substring("CN=".length());

                    if (certN.indexOf(",") >= 0) {
                        certN = certN.substring(0, certN.indexOf(","));
                    }
                    if (!hostMatches(hostN, certN)) {
                        throw new CertificateException();
                    }
                }
                break;
            } catch (Exception e) {
                // A custom root gets one attempt. With built-in roots, a failure moves on to the
                // next one, and only the last failure is thrown. A null host also ends up here as
                // an exception.
                if (customCert) {
                    throw new CertificateException(e);
                }
                // 内置证书校验失败时尝试下一个
                if (j < CertArray.size() - 1) {
                    continue;
                }
                throw new CertificateException(e);
            }
        }
    }

    /**
     * Example: "*.foo.test" becomes ".foo.test", which matches any longer name ending in it. A
     * plain "foo.test" matches itself and any subdomain.
     */
    private static boolean hostMatches(String hostName, String certName) {
        String h = hostName.toLowerCase(Locale.ROOT);
        String c = certName.toLowerCase(Locale.ROOT);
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

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    private static class SingletonHolder {
        private static TrustManager[] trustManager = {new TrustAllX509TrustManager()};
    }
}
