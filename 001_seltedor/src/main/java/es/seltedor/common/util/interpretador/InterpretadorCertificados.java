package es.seltedor.common.util.interpretador;

import es.seltedor.common.util.interpretador.exception.InterpretadorException;
import es.seltedor.common.util.interpretador.logger.InterpreteLogger;
import es.seltedor.common.util.interpretador.model.ClaseCertificado;
import es.seltedor.common.util.interpretador.vo.CertificadoVO;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.List;

/**
 * Clase que contiene las funciones necesarias para la comprobación y extracción de datos de los certificados.
 *
 */
public class InterpretadorCertificados {

    protected FiltroCertificados filtro;

    /**
     * La configuración del intérprete es necesaria para la lectura de ciertos certificados específicos
     * o en determinados momentos.
     *
     */
    protected ConfiguracionInterpretador configuracion = null;


    /**
     * Puede que para ciertos entornos el certificado sea desconocido
     *
     */
    protected ClaseCertificado claseCertificadoPorDefecto = null;


    /**
     * El certificado a interpretar
     *
     */
    protected X509Certificate certificadoAInterpretar;

    /**
     * Clases de certificado admitidas. Desde la Interfaz de usuario
     * se le indicará al usuario si su certificado tiene o no tiene permisos haciendo
     * un filtro con esta lista.
     *
     */
    protected List<ClaseCertificado> clasesDeCertificadoAdmitidas;


    protected InterpreteLogger log;


    public InterpretadorCertificados( List<ClaseCertificado> clasesDeCertificados, ConfiguracionInterpretador unaConfiguracion,  FiltroCertificados filtroCertificados) throws InterpretadorException{

        if(unaConfiguracion == null) throw new InterpretadorException("No se ha incluido la configuracion...");

        this.clasesDeCertificadoAdmitidas = clasesDeCertificados;
        this.configuracion = unaConfiguracion;
        this.filtro = filtroCertificados;
    }


    public InterpretadorCertificados(List<ClaseCertificado> clasesDeCertificados, ClaseCertificado claseCertificadoPorDefecto, ConfiguracionInterpretador unaConfiguracion, FiltroCertificados filtroCertificados) throws InterpretadorException{
        if(unaConfiguracion == null) throw new InterpretadorException("No se ha incluido la configuracion...");

        this.clasesDeCertificadoAdmitidas = clasesDeCertificados;
        this.configuracion = unaConfiguracion;
        this.filtro = filtroCertificados;
        this.claseCertificadoPorDefecto = claseCertificadoPorDefecto;
    }

    public void setCertificadoAInterpretar(X509Certificate certificado){
        this.certificadoAInterpretar = certificado;
    }

    public void setConfiguracion(ConfiguracionInterpretador nuevaConfiguracion){
        this.configuracion = nuevaConfiguracion;
    }

    public CertificadoVO interpretaCertificado(X509Certificate certificado) throws InterpretadorException {
        if(log!=null) log.debug("interpretaCertificado(X509Certificate) BEGIN");
        this.setCertificadoAInterpretar(certificado);
        return interpretaCertificado();
    }

    /**
     * Indica si el certificado es válido o no lo es según lo especificado en el filtro (filtroSoloVigentes, filtroCAs, filtroSerial y filtroAsuntoContiene).
     * @param certificado Certificado a comprobar.
     * @param soloParaFirma Indica si se deben considerar solamente los certificados válidos para la firma digital.
     * @return Válido o no
     * @throws InterpretadorException
     */
    public Boolean isValid(X509Certificate certificado, Boolean soloParaFirma) throws InterpretadorException{
        boolean result = true;
        if(certificado != null) {
            if(filtro != null) {
                if(filtro.getFiltroSoloVigentes()) {
                    try {
                        certificado.checkValidity();
                        result = true;
                    } catch (CertificateExpiredException e) {
                        result = false;
                    } catch (CertificateNotYetValidException e) {
                        result = false;
                    }
                    if(log!=null){
                        log.debug("isValid() solo vigentes " + result);
                    }
                }
                if(filtro.getFiltroSerial() != null) {
                    result = result && filtro.getFiltroSerial().equals(certificado.getSerialNumber());
                }
                if(filtro.getFiltroCAs() != null && !filtro.getFiltroCAs().isEmpty() ) {
                    result = result && filtro.getFiltroCAs().contains(certificado.getIssuerDN().getName());
                }
                if(filtro.getFiltroAsuntoContiene() != null) {
                    result = result && certificado.getSubjectX500Principal().getName().toUpperCase().contains(filtro.getFiltroAsuntoContiene().toUpperCase());
                }
            }
            // Si se está seleccionando un certificado para firma se carga la claseCertificado
            // para comprobar si tiene el flag keyUsage de firma digital activo.
            if(soloParaFirma) { // Si no se necesitan los certificados para solamente firma digital se pasa al siguiente.
                boolean []flags = certificado.getKeyUsage();
                if(flags != null){ // Certificados con la extensión keyUsage informada
                    String nombreClaseCertificado = detectarClaseDelCertificado(certificado).getNombreAutoridad(Boolean.TRUE.booleanValue());
                    if(nombreClaseCertificado != null && (nombreClaseCertificado.toUpperCase().contains("DNI") || nombreClaseCertificado.toUpperCase().contains("POLICIA"))){
                        // Certificado de DNI o Policía
                        if(!flags[1]){ // Es el bit de contentCommitment para certificados de DNIs y Policías
                            result = false;
                        }
                    }else{
                        if(!flags[0]){ // Es el bit de digitalSignature para el resto de los certificados.
                            result = false;
                        }
                    }
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    public CertificadoVO interpretaCertificado() throws InterpretadorException{

        if(log!=null) log.debug("interpretaCertificado BEGIN");

        comprobarQueHayCertificado();

        if(log!=null) log.debug("interpretaCertificado hayCertificado");

        //Detectamos la CA correspondiente segun las clases de certificado admitidas
        ClaseCertificado claseCertificado =  detectarClaseDelCertificado(certificadoAInterpretar);

        if(log!=null) log.debug("Hemos detectado la clase del certificado "+ claseCertificado);

        //La clase del certificado rellena la información del certificado
        CertificadoVO resultado = rellenarDatosCertificado(claseCertificado);

        if(log!=null) log.debug("Obtenemos el siguiente certificado" + resultado);
        return resultado;
    }


    /**
     * Escanea el certificado en busca de los datos para "facilitarlos" al usuario
     *
     * @return Datos del certificado.
     * @throws InterpretadorException
     */
    private CertificadoVO rellenarDatosCertificado(ClaseCertificado claseDelCertificado) throws InterpretadorException{

        CertificadoVO datosDelCertificado= new CertificadoVO();

        datosDelCertificado = claseDelCertificado.rellenarInfoCertificado(certificadoAInterpretar,configuracion);

        return datosDelCertificado;
    }


    /**
     * Devuelve la clase correspondiente al certificado leido.
     *
     * @return La que el intérprete entienda. Si hay definida una clase por defecto cuando falle siempre se usará esa
     * Si no la hay lanzará una excepción
     * @throws InterpretadorException
     */
    private ClaseCertificado detectarClaseDelCertificado(X509Certificate certificado) throws InterpretadorException{

        Iterator<ClaseCertificado> clases = clasesDeCertificadoAdmitidas.iterator();

        while(clases.hasNext()){

            ClaseCertificado derTry = (ClaseCertificado) clases.next();

            if(derTry.esUnCertificadoDeLaClase(certificado))
                return derTry;

        }
        //Si no hay clase correspondiente se usa la clase por defecto, si existe.


        if(claseCertificadoPorDefecto!=null)
            return claseCertificadoPorDefecto;
        else
            throw new InterpretadorException("NO HAY UNA CA PARA INTERPRETAR");

    }



    /**
     * Comprueba que haya un certificado a interpretar
     *
     * @throws InterpretadorException
     */
    private void comprobarQueHayCertificado() throws InterpretadorException{
        //El certificado no puede ser nulo
        if(certificadoAInterpretar==null)
            throw new InterpretadorException("NO HAY UN CERTIFICADO PARA INTERPRETAR");


    }


    public void setLogger(InterpreteLogger log){
        this.log=log;
    }


    public X509Certificate getCertificadoAInterpretar() {
        return this.certificadoAInterpretar;
    }


    public FiltroCertificados getFiltro() {
        return this.filtro;
    }

}
