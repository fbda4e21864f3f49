package es.seltedor.merlin.licitacion.commons.business.entities.operation;

/**
 * Ámbito de una búsqueda de expedientes: la entidad, el organismo o el departamento del usuario.
 */
public enum TypeFilterEnum {

    ENTIDAD,
    ORGANISMO,
    DEPARTAMENTO
}
