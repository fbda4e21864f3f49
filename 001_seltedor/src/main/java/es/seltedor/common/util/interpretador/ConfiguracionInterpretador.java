/*
 * Holds three boolean switches, all false by default, that are handed to the certificate
 * interpreter. Callers either set all three through the full constructor or change them one by one
 * through the setters afterwards.
 */
package es.seltedor.common.util.interpretador;

public class ConfiguracionInterpretador  {

    private boolean usarNombreAutoridadFormateadoSiExiste = false;
    private boolean usarNombreClaseCertificadoSiExiste = false;
    private boolean usarOIDParaObtenerDatosCertificado = false;



    /**
     * Leaves all three flags at their false defaults.
     */
    public ConfiguracionInterpretador(){

    }

    /**
     * The arguments go in the order authority-name flag, certificate-class flag, OID flag, and the
     * second one is stored in usarNombreClaseCertificadoSiExiste. Swapping the first two arguments
     * would swap their meaning without any error.
     */
    public ConfiguracionInterpretador(boolean usarNombreAutoridadFormateadoSiExiste, boolean usarNobreClaseCertificadoSiExiste, boolean usarOIDParaObtenerDatosCertificado) {
        super();
        this.usarNombreClaseCertificadoSiExiste=usarNobreClaseCertificadoSiExiste;
        this.usarNombreAutoridadFormateadoSiExiste=usarNombreAutoridadFormateadoSiExiste;
        this.usarOIDParaObtenerDatosCertificado = usarOIDParaObtenerDatosCertificado;
    }

    /**
     * Para los certificados de las autoridades que pueden definir el nombre de la CA
     * por su cuenta deberemos guiarnos por esta variable.
     *
     * @return si se usa el nombre de autoridad formateado cuando existe
     */
    public boolean isUsarNombreAutoridadFormateadoSiExiste() {
        return usarNombreAutoridadFormateadoSiExiste;
    }

    public void setUsarNombreAutoridadFormateadoSiExiste(
            boolean usarNombreAutoridadFormateadoSiExiste) {
        this.usarNombreAutoridadFormateadoSiExiste = usarNombreAutoridadFormateadoSiExiste;
    }

    public boolean isUsarNombreClaseCertificadoSiExiste() {
        return this.usarNombreClaseCertificadoSiExiste;
    }

    public void setUsarNombreClaseCertificadoSiExiste(
            boolean usarNombreClaseCertificadoSiExiste) {
        this.usarNombreClaseCertificadoSiExiste = usarNombreClaseCertificadoSiExiste;
    }

    public boolean isUsarOIDParaObtenerDatosCertificado() {
        return usarOIDParaObtenerDatosCertificado;
    }

    public void setUsarOIDParaObtenerDatosCertificado(boolean usarOIDParaObtenerDatosCertificado) {
        this.usarOIDParaObtenerDatosCertificado = usarOIDParaObtenerDatosCertificado;
    }
}
