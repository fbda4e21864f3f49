/*
 * Serializable class declaring only its serialization version, with no state.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.keyvalue;

import java.io.Serializable;

/**
 * Par clave-valor.
 */
public class KeyValue implements Serializable {

    private static final long serialVersionUID = 1L;

}
