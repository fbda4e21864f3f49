package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

/**
 * Enumerado para la encapsulación de la firma.
 *
 */


public enum EncapsulacionFirmaEnum {

    ATTACHED, // Firma adjunta (firma + contenido en el mismo sobre/paquete)
    DETACHED; // Firma desprendida o detached (en sobres separados)
}
