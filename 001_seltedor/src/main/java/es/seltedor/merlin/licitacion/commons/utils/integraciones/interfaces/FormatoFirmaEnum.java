package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

/**
 * Enumerado con los formatos de firma posibles.
 *
 */


public enum FormatoFirmaEnum {

    CMS,    // Formato CMS: PKCS#7 y similares, genérico
    CADES,  // Formato CAdES (CMS Advanced Electronic Signatures)
    XADES;  // Formato XML: XAdES (XML Advanced Electronic Signatures)

}
