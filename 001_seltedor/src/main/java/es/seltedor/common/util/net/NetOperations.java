package es.seltedor.common.util.net;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;

public class NetOperations {

    private static final Logger _log = Logger.getLogger(NetOperations.class);

    private NetOperations() {
    }

    /**
     * Verifica si url está accesible. Se serivirá una petición GET para verificar se se obtiene unc codigo de de respuesta positivo.
     *
     * @param strUrl  url
     * @param timeout milisegundos de espera máxima para conexion (null = defecto)
     * @return true si es accesible.
     */
    public static boolean checkHttpUrl(String strUrl, Integer timeout) {
        boolean result;

        try {
            URL url = new URL(strUrl);
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            urlConn.setUseCaches(false);
            if (timeout != null) urlConn.setConnectTimeout(timeout);
            urlConn.connect();
            int responseCode = urlConn.getResponseCode();
            result = (HttpURLConnection.HTTP_OK <= responseCode && HttpURLConnection.HTTP_BAD_REQUEST > responseCode);
        } catch (Exception e) {
            _log.info(new StringBuffer(".checkHttpUrl(").append(strUrl).append(") failed "), e);
            result = false;
        }

        return result;
    }

    /**
     * Verifica si url está accesible. Se serivirá una petición GET para verificar se se obtiene unc codigo de de respuesta positivo.
     * No se valida el certificado.
     *
     * @param strUrl  url
     * @param timeout milisegundos de espera máxima para conexion (null = defecto)
     * @return true si es accesible.
     */
    public static boolean checkHttpsUrl(String strUrl, Integer timeout) {
        boolean result;

        // Create a trust manager that does not validate certificate chains
        TrustManager[] trustAllCerts = new TrustManager[]{
                new X509TrustManager() {
                    public X509Certificate[] getAcceptedIssuers() {
                        return null;
                    }

                    public void checkClientTrusted(X509Certificate[] certs, String authType) {
                    }

                    public void checkServerTrusted(X509Certificate[] certs, String authType) {
                    }
                }
        };
        // Ignore differences between given hostname and certificate hostname
        HostnameVerifier hostNameVerifier = new HostnameVerifier() {
            public boolean verify(String s, SSLSession sslSession) {
                return true;
            }
        };

        try {
            // Install the all-trusting trust manager
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustAllCerts, new SecureRandom());

            URL url = new URL(strUrl);
            HttpsURLConnection urlConn = (HttpsURLConnection) url.openConnection();
            urlConn.setUseCaches(false);

            urlConn.setSSLSocketFactory(sc.getSocketFactory());
            urlConn.setHostnameVerifier(hostNameVerifier);

            if (timeout != null) urlConn.setConnectTimeout(timeout);
            urlConn.connect();
            int responseCode = urlConn.getResponseCode();
            result = (HttpURLConnection.HTTP_OK <= responseCode && HttpURLConnection.HTTP_BAD_REQUEST > responseCode);
        } catch (Exception e) {
            _log.info(new StringBuffer(".checkHttpsUrl(").append(strUrl).append(") failed "), e);
            result = false;
        }

        return result;
    }


}
