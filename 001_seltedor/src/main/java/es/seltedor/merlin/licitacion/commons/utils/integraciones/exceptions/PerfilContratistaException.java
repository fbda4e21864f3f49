package es.seltedor.merlin.licitacion.commons.utils.integraciones.exceptions;

import es.seltedor.merlin.licitacion.exceptions.SleException;

/**
 * Error en las operaciones con el perfil de contratista.
 */
public class PerfilContratistaException extends SleException {
}
