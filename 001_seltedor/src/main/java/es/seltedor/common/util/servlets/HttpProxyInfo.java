package es.seltedor.common.util.servlets;

import es.seltedor.common.util.commons.BasicValidations;

import java.util.Arrays;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * <p> Analiza información de petición HTTP tomando datos relevantes para obtener información de intermediarios,
 * cómo la trayectoria del request, a través de un array con cada uno de los proxies en la cabecera Via, y con la cabecera
 * HTTP X-Forwarded-For para obtener una lista con todos los IP originales (esta MUY poco fiable). </p> <p> Se recuerda que este no es más que un
 * análisis que se queda en la superficie, y que no aporta ninguna identificación en concreto.  </p>
 */
public class HttpProxyInfo {

    /**
     * HTTP header with the original IP addresses of the client, as a comma separated list.
     */
    private static final String HTTP_HEADER_X_FORWARDED_FOR = "X-Forwarded-For";

    /**
     * Alternative HTTP header with the original IP address of the client.
     */
    private static final String HTTP_HEADER_CLIENT_IP = "Client-ip";

    /**
     * HTTP header with the proxies used to send a request as a comma separated list of HOSTS.
     */
    private static final String HTTP_HEADER_VIA = "Via";

    /**
     * Cada uno de los HOSTs incluidos como proxies de envío.
     */
    protected String[] pVia = null;

    /**
     * Lista de IPs originales del cliente.
     */
    protected String[] pForwardedFor = null;

    /**
     * Constructor por defecto, deja el POJO vacío.
     */
    public HttpProxyInfo() {}

    /**
     * Constructor a partir de un request HTTP, que analiza el 'Via' y el 'X-Forwarded-For'.
     *
     * @param request Objeto HttpServletRequest para poder analizar sus cabeceras.
     */
    public HttpProxyInfo(HttpServletRequest request) {
        if (request != null) {
            // Recuperando las cabeceras del HTTP request.
            final String via4heads = request.getHeader(HTTP_HEADER_VIA);
            if (!BasicValidations.isEmpty(via4heads)) {
                // Lo habitual es que sean lista separada por comas con los servidores que han intermediado en
                // la transmisión del mensaje.
                setVia(toStringArray(via4heads));
            }

            // Recuperamos una lista de direcciones IP, cuya fiabilidad depende de la fiabilidad de cada una de las cabeceras
            // que coloquen cada uno de los proxies que intermedie en el request. Se intenta primero la principal
            // y luego la alternativa.
            String ip4heads = request.getHeader(HTTP_HEADER_X_FORWARDED_FOR);
            if (BasicValidations.isEmpty(ip4heads)) {
                ip4heads = request.getHeader(HTTP_HEADER_CLIENT_IP);
            }

            if (!BasicValidations.isEmpty(ip4heads)) {
                // Lista separada por comas con las direcciones IP.
                setForwardedFor(toStringArray(ip4heads));
            }
        }
    }

    public String[] getVia() {
        return pVia;
    }

    public void setVia(String[] via) {
        this.pVia = via;
    }

    public String[] getForwardedFor() {
        return pForwardedFor;
    }

    public void setForwardedFor(String[] forwardedFor) {
        this.pForwardedFor = forwardedFor;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ProxyInfo");
        sb.append("{Via=").append(this.pVia == null? "null" : Arrays.asList(this.pVia).toString());
        sb.append(", ForwardedFor=").append(this.pForwardedFor == null? "null" : Arrays.asList(this.pForwardedFor).toString());
        sb.append('}');
        return sb.toString();
    }

    // Private methods

    /**
     * Permite construir un array de String para unas cabeceras como las de petición de HTTP, separados por comas.
     *
     * @param items String que contiene una lista de cabeceras formateadas como los habituales.
     * @return Array de String con cada una de las cabeceras recuperadas en esa lista como un elemento del array si el String contiene cabeceras o array
     *         vacío si es nulo.
     */
    private static String[] toStringArray(final String items) {
        if (items != null) {
            // Listas de nombres o IPs separadas con comas
            final String separator = ",";
            // Creación del StringTokenizer (no retorna delimitadores).
            final StringTokenizer stringTokenizer = new StringTokenizer(items, separator, false);
            // Número de elementos que se obtendrán al ir tokenizando.
            final int tamanioCabeceras = stringTokenizer.countTokens();
            // Preparando el array a devolver.
            final String[] result = new String[tamanioCabeceras];
            int i = 0;
            while (stringTokenizer.hasMoreTokens() && i < tamanioCabeceras) {
                String nextToken = stringTokenizer.nextToken();
                if (nextToken != null) {
                    nextToken = nextToken.trim();
                }
                result[i] = nextToken;
                i++;
            }

            return result;
        } else {
            // No se devuelve null sino un array vacío.
            return new String[0];
        }
    }
}
