package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.merlin.contratistas.commons.bussines.entities.CallStatus;
import es.seltedor.merlin.contratistas.commons.bussines.entities.dao.CallStatusDao;
import es.seltedor.merlin.licitacion.commons.business.entities.callfortenders.CallForTenders;
import es.seltedor.merlin.licitacion.commons.business.entities.tenders.Tenders;
import es.seltedor.merlin.licitacion.commons.business.entities.tenders.repository.TendersDao;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;

import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * Funciones comunes para la generacion del tokenizer
 */
public class TokenizerGeneratorHelper {

    // /////////////////
    // Constants
    // /////////////////
    private static final Logger _log = Logger.getLogger(TokenizerGeneratorHelper.class);

    // ///////////////////////
    // Instance fields
    // ///////////////////////
    private TendersDao daoOfertas;
    private CallStatusDao daoEstado;

    // /////////////////
    // Public methods
    // /////////////////

    /**
     * Compone el token con los datos del expediente
     * 
     * @param expediente
     *            Con los las referencias a oferta/estado
     * @param cifEmpresa Cif de la empresa que nos interesa, para los Token de las opciones
     */
    public String componerListaValores(CallForTenders expediente, String cifEmpresa, Locale locale) {

        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuilder("componerListaValores START()").append(expediente).append(" ").append(cifEmpresa));
        }
        if (expediente == null) {
            return "";
        }
        // Identificador del expediente
        Integer idExpediente = expediente.getIdExpediente();

        if (idExpediente == null) {
            _log.error(new StringBuilder("Llamada la generador de tokenizer con un expediente sin idExpediente").append(expediente));
            return "";

        }

        // Buscamos la oferta de la empresa
        Tenders oferta = null;
        try {
            oferta = daoOfertas.findByPrimaryKey(idExpediente, cifEmpresa);
        } catch (RegistroNoEncontradoException e) {
            // Aun no ha presentado ofertas, por lo tanto no se rellenan todos los campos
            _log.debug(new StringBuilder("No encontrado oferta para el expediente ").append(idExpediente).append(" y la empresa ")
                    .append(cifEmpresa).append(" pudiera ser que aun no presento para el expediente sin ningun problema"));

        }

        // (Algunos datos vienen del estado del expediente)
        CallStatus estadoExpe = null;
        try {
            estadoExpe = daoEstado.buscarEstado(expediente.getEstadoExp());
        } catch (Exception e) {
            _log.error(new StringBuilder("El estdo del expediente no aparece en la lista de estados del sistema").append(
                    expediente.getEstadoExp()));
        }

        // Construyo el Token
        return componerTokenizerOpcion(expediente, oferta != null ? oferta : new Tenders(), estadoExpe, locale);
    }

    /**
     * Compone el Token con los campos solicitados por los procedimientos de definidos para la transicion de estados
     */
    public String componerTokenizerOpcion(CallForTenders expediente, Tenders oferta, CallStatus estadoExpe, Locale locale) {
        // Construimos el Token (Solo van los campos que se usan en el gestor de opciones)
        StringBuilder tokenizer = new StringBuilder(expediente.getNumExp()).append("@#@");
        tokenizer.append(expediente.getTitExp()).append("@#@");// Titulo de expediente
        tokenizer.append(expediente.getFecAmpPlazoPresen()).append("@#@");// Fecha ampliacion plazo presentacion
        tokenizer.append(expediente.getFecTecnicaPospuesta() != null ? expediente.getFecTecnicaPospuesta() : "").append("@#@");// Fecha presentacion
                                                                                                                               // tecnica pospuesta
        tokenizer.append(expediente.getCodProcedencia()).append("@#@");// Codigo de procedencia del expediente

        tokenizer.append(oferta.getEnvioCompleto() != null ? oferta.getEnvioCompleto() : "").append("@#@");// Fecha aporta completa
        // (Este campo en realidad son 5 valores nada mas va el primero, debemos incluir los
        // separadores para mantener la compatibilidad con los procedimientos)
        tokenizer.append(new String()).append("@#@");// Calificacion
        tokenizer.append(new String()).append("@#@");// Censo
        tokenizer.append(new String()).append("@#@");// ncifHaAmpliado
        tokenizer.append(new String()).append("@#@");// Jornadas

        tokenizer.append(expediente.getNumComp()).append("@#@");// Numero de competidores
        tokenizer.append(expediente.getNumMinComp()).append("@#@");// Mínimo de empresas admisibles para el acto
        tokenizer.append(expediente.getUrlPliego() != null ? expediente.getUrlPliego() : "").append("@#@");// URL pliego

        tokenizer.append(oferta.getNifApoderado() != null ? oferta.getNifApoderado() : "").append("@#@");// NifApoderado
        tokenizer.append(oferta.getFecReg() != null ? oferta.getFecReg() : "").append("@#@");// fecha registro Oferta
        tokenizer.append(oferta.getNumReg() != null ? oferta.getNumReg() : "").append("@#@"); // numero registro oferta
        tokenizer.append(new String()).append("@#@");// No se usa
        tokenizer.append(oferta.getCodCalificacion() != null ? oferta.getCodCalificacion() : "").append("@#@");// Codigo calificacion

        tokenizer.append(oferta.getNumRegCont() != null ? oferta.getNumRegCont() : "").append("@#@");// Nº Registro de contratistas
        tokenizer.append(estadoExpe != null ? estadoExpe.getDescripcion(locale) : "").append("@#@");// Descripcion del estado

        tokenizer.append(expediente.getDepartamento() != null ? expediente.getDepartamento() : expediente.getCodDepen()).append("@#@");// Departamento
                                                                                                                                        // o
                                                                                                                                        // organizacion
        tokenizer.append(expediente.getPruebaExpe()).append("@#@");// Prueba del expediente
        tokenizer.append(expediente.getIdExpediente()).append("@#@");// Identificador del expediente
        tokenizer.append(expediente.getFecEconomicaPospuesta() != null ? expediente.getFecEconomicaPospuesta() : "").append("@#@");// fecha
                                                                                                                                    // economica
                                                                                                                                    // pospuesta

        // Campos que no se usan me los inventos
        tokenizer.append(new String()).append("@#@");// lote duplicado
        tokenizer.append("").append("@#@");// plataforma homolgada
        tokenizer.append("").append("@#@");// Aclaraciones admitidas
        tokenizer.append("").append("@#@");// Recursos admitidos
        tokenizer.append("").append("@#@");// Permitir eliminar documentos

        tokenizer.append(expediente.getProcAdj()).append("@#@");// Procedimiento de adjudicacion

        tokenizer.append(expediente.getEstadoExp()).append("@#@");// Estado del expediente
        tokenizer.append(new String()).append("@#@");// Firma

        // Datos especificos de envio electronico (esta parte es variable)
        if (oferta.getFinalEnvioCompleto() != null) {
            tokenizer.append(oferta.getFinalEnvioCompleto()).append("@#@");// Final envio aportado posteriormente
        }
        if (oferta.getRestringNumeroReg() != null) {
            tokenizer.append(oferta.getRestringNumeroReg()).append("@#@");// Restringir numero de registro
        }
        if (oferta.getRestringFechaReg() != null) {
            tokenizer.append(oferta.getRestringFechaReg()).append("@#@");// Restringir fecha de presentacion
        }
        if (expediente.getFecFinRestPospuesta() != null) {
            tokenizer.append(expediente.getFecFinRestPospuesta()).append("@#@");// Fecha fin restriccion pospuesta
        }

        return tokenizer.toString();

    }

    // /////////////////
    // IOC methods
    // /////////////////
    public void setDaoOfertas(TendersDao daoOfertas) {
        this.daoOfertas = daoOfertas;
    }

    public void setDaoEstado(CallStatusDao daoEstado) {
        this.daoEstado = daoEstado;
    }
}
