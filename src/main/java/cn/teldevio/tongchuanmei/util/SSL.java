/*
 * Builds an SSLSocketFactory that trusts the certificate in the asset tcmapi.cer. The certificate
 * is read as X.509 into an empty key store, a default trust manager factory is set up from that
 * store, and a TLS context built with its trust managers supplies the factory. Any failure is
 * printed and null is returned.
 */
package cn.teldevio.tongchuanmei.util;

import cn.teldevio.tongchuanmei.common.base.ClientApp;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SSL {

    public static SSLSocketFactory getSSLSocketFactory() {
        SSLSocketFactory factory = null;
        try {
            InputStream inputStream = ClientApp.getInstance().getAssets().open("tcmapi.cer");
            SSLContext context = SSLContext.getInstance("TLS");
            // 创建一个默认类型的KeyStore，存储我们信任的证书
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null creates an empty store, which is needed before setCertificateEntry
            // can add the entry.
            keyStore.load(null);
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate certificate = certificateFactory.generateCertificate(inputStream);
            keyStore.setCertificateEntry("tcmapi", certificate);
            // 创建一个默认类型的TrustManagerFactory
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(tmfAlgorithm);
            trustManagerFactory.init(keyStore);
            // Null key managers mean no client certificate is offered; a null random uses the
            // default source.
            context.init(null, trustManagerFactory.getTrustManagers(), null);
            factory = context.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return factory;
    }
}
