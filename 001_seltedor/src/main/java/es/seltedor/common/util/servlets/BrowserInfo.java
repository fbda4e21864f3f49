package es.seltedor.common.util.servlets;

/**
 * <p> Permite analizar el <code><strong> USER-AGENT </strong></code> de petición de un browser y cargar en valores
 * indicadores de si se tiene el soporte para algunas funcionalidades clave.  </p>
 */
public class BrowserInfo {

    /**
     * User-Agent que ha generado la petición.
     */
    private String pUserAgent = null;

    /**
     * Indica si el User Agent declara soporte de .NET CLR.
     */
    private boolean pIsNetEnabled = false;

    /**
     * Indica si es compatible con Mozilla.
     */
    private boolean pIsMozilla = false;

    /**
     * Indica si es compatible con Internet Explorer.
     */
    private boolean pIsInternetExplorer = false;

    /**
     * Indica si se trata del navegador Opera.
     */
    private boolean pIsOpera = false;

    /**
     * Indica si es compatible con el motor Gecko.
     */
    private boolean pIsGecko = false;

    /**
     * Indica si el navegador se ejecuta en un equipo Mac.
     */
    private boolean pIsMac = false;

    /**
     * Indica si se trata de una versión de Firefox.
     */
    private boolean pIsFirefox = false;

    /**
     * Indica si se trata de una versión de Safari.
     */
    private boolean pIsSafari = false;

    /**
     * Indica si se trata de una version de Konqueror.
     */
    private boolean pIsKonqueror = false;

    /**
     * Constructor por el que se establece el POJO con el User-Agent y la secuencia de Strings a verificar para el analisis
     *
     * @param userAgent User-Agent de la petición.
     */
    public BrowserInfo(String userAgent) {
        // El User-Agent original.
        this.pUserAgent = userAgent;

        // Conversión a minúsculas para que no se falle por el case.
        userAgent = userAgent.toLowerCase();

        // Los 4 soportes básicos.
        this.pIsGecko = userAgent.indexOf("gecko") >= 0;
        this.pIsOpera = userAgent.indexOf("opera") >= 0;
        // Opera también puede identificarse como MSIE, por eso se excluye.
        this.pIsInternetExplorer = userAgent.indexOf("msie") >= 0 && !this.pIsOpera;
        this.pIsMac = userAgent.indexOf("mac") >= 0;

        // Características especificas de algunos navegadores comunes.
        this.pIsFirefox = userAgent.indexOf("firefox") >= 0;
        this.pIsSafari = userAgent.indexOf("safari") >= 0;
        this.pIsKonqueror = userAgent.indexOf("konqueror") >= 0;

        // Soporte de .NET y compatibilidad con Mozilla.
        this.pIsNetEnabled = userAgent.indexOf(".net clr") >= 0;
        this.pIsMozilla = userAgent.indexOf("mozilla") >= 0;
    }

    public String getUserAgent() {
        return pUserAgent;
    }

    public boolean isIsNetEnabled() {
        return pIsNetEnabled;
    }

    public boolean isIsMozilla() {
        return pIsMozilla;
    }

    public boolean isIsInternetExplorer() {
        return pIsInternetExplorer;
    }

    public boolean isIsOpera() {
        return pIsOpera;
    }

    public boolean isIsGecko() {
        return pIsGecko;
    }

    public boolean isIsMac() {
        return pIsMac;
    }

    public boolean isIsFirefox() {
        return pIsFirefox;
    }

    public boolean isIsSafari() {
        return pIsSafari;
    }

    public boolean isIsKonqueror() {
        return pIsKonqueror;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("BrowserInfo{");
        sb.append(", UserAgent='").append(pUserAgent).append('\'');
        sb.append(", IsNetEnabled=").append(pIsNetEnabled);
        sb.append(", IsMozilla=").append(pIsMozilla);
        sb.append(", IsInternetExplorer=").append(pIsInternetExplorer);
        sb.append(", IsOpera=").append(pIsOpera);
        sb.append(", IsGecko=").append(pIsGecko);
        sb.append(", IsMac=").append(pIsMac);
        sb.append(", IsFirefox=").append(pIsFirefox);
        sb.append(", IsSafari=").append(pIsSafari);
        sb.append(", IsKonqueror=").append(pIsKonqueror);
        sb.append('}');
        return sb.toString();
    }
}
