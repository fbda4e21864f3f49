/*
 * Holds signature helpers. PuntoFirma lists the signing points, and each carries default flags for
 * requesting a timestamp and certificate validation. componerOpcionesFirmaPorDefecto turns a point
 * into OpcionesFirma and lets configuration override each default. comprobarFirmantes checks a
 * list of signatures against accepted NIFs and a minimum number of signers.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.common.util.configuration.ConfigurationManager;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.OpcionesFirma;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.ArrayListFirmasVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.FirmaVO;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class PKIHelper
{

    /**
     * The first constructor argument is the timestamp default and the second the validation
     * default: IDENTIFICACION_MESA requests neither, and SELLO_SUBASTA requests only a timestamp.
     */
    public enum PuntoFirma
    {
        COMUNICACION_ENVIAR(true, true),
        COMUNICACION_REGISTRAR_ADJUNTO(true, false),
        CONTRATO_FIRMAEMP(true, true),
        CONTRATO_FIRMAADM(true, true),
        AUTENTICACION_LICITADOR(false, true),
        AUTENTICACION_ADMON(false, true),
        VERIFICACION_GENERICA(true, true),
        NOTIFICACION_REGISTRAR_ADJUNTO(true, false),
        NOTIFICACION_SERVIDOR_RESUMEN(true, true),
        NOTIFICACION_PERSONA_RESUMEN(true, true),
        NOTIFICACION_OFERTA_PRESENTADA(true, true),
        NOTIFICACION_ACUSE(true, true),
        NOTIFICACION_DEPOSITO(true, true),
        ACTAAPERTURA_FIRMASERVIDOR(true, true),
        ACTAAPERTURA_FIRMACLIENTE(true, true),
        OFERTA_RESUMEN(true, true),
        OFERTA_DOCUMENTO(true, true),
        INVITACION_RESPUESTA(true, true),
        SOLICITUDBAJA_RESPUESTA(true, true),
        EMPRESA_REGISTRO(true, true),
        UTE_REGISTRO(true, true),
        TRAZA_AUDITORIA_SERVIDOR(true, true),
        ASIENTO_REGISTRO_RESUMEN(true, true),
        IDENTIFICACION_MESA(false, false),
        ACEPTACION_SUBASTA(true, true),
        SELLO_SUBASTA(true, false);


        /**
         * These initialisers are always replaced by the constructor arguments.
         */
        private boolean defaultDoTsa = true;
        private boolean defaultDoOcsp = true;

        private PuntoFirma(boolean defaultDoTsa, boolean defaultDoOcsp)
        {
            this.defaultDoTsa = defaultDoTsa;
            this.defaultDoOcsp = defaultDoOcsp;
        }


        public boolean isDefaultDoTsa()
        {
            return defaultDoTsa;
        }

        public boolean isDefaultDoOcsp()
        {
            return defaultDoOcsp;
        }
    };


    public static OpcionesFirma componerOpcionesFirmaPorDefecto(PuntoFirma puntoFirma, ConfigurationManager cfg)
    {
        // The keys use the constant's name, for example PLATPKI_DOTSA_OFERTA_RESUMEN; when a key
        // is absent, the enum default is used.
        boolean doTsa = cfg.getBooleanParameter("PLATPKI_DOTSA_" + puntoFirma, puntoFirma.isDefaultDoTsa());
        boolean doOcsp = cfg.getBooleanParameter("PLATPKI_DOOCSP_" + puntoFirma, puntoFirma.isDefaultDoOcsp());

        OpcionesFirma result = new OpcionesFirma();
        result.setSolicitarSelloTiempo(doTsa);
        result.setSolicitarValidacionCertificados(doOcsp);


        return result;
    }


    /**
     * With a null or empty list, the result is true only when the minimum is at most 0. Without
     * accepted documents, it only compares the number of signatures with the minimum. Otherwise
     * every signer must be accepted and the number of signers must reach the minimum.
     */
    public static boolean comprobarFirmantes(ArrayListFirmasVO listaFirmas, String[] documentosAceptados, int numMinimoFirmantes)
    {
        boolean result = true;


        if ((listaFirmas != null) && !listaFirmas.isEmpty())
        {
            if (BasicValidations.hasElements(documentosAceptados))
            {
                Set<String> docsAceptados = new HashSet<String>();
                for (int i = 0; i < documentosAceptados.length; i++)
                {
                    String docAceptado = documentosAceptados[i];
                    if (docAceptado != null)
                    {
                        // Both sides are upper-cased and trimmed, so the match ignores case and
                        // surrounding spaces; null entries are skipped.
                        docsAceptados.add(docAceptado.toUpperCase().trim());
                    }
                }


                int numFirmantes = 0;
                for (Iterator iterator = listaFirmas.iterator(); iterator.hasNext();)
                {
                    FirmaVO firmaVO = (FirmaVO) iterator.next();

                    String nif = null;
                    if (firmaVO.getNif() != null)
                    {
                        nif = firmaVO.getNif().toUpperCase().trim();
                    }

                    // Once one signer is rejected, result stays false and the count stops growing.
                    // A null NIF is never in the set. For example, with accepted {A1, B2}, signers
                    // "a1 " and "C3", and a minimum of 1, the result is false.
                    result = result && docsAceptados.contains(nif);
                    if (result)
                    {
                        numFirmantes++;
                    }
                }


                result = result && (numFirmantes >= numMinimoFirmantes);
            }
            else
            {
                result = (numMinimoFirmantes <= listaFirmas.size());
            }
        }
        else
        {
            result = (numMinimoFirmantes <= 0);
        }


        return result;
    }

}
