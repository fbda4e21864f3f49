package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.UsuarioVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;

/**
 * Interfaz de integración con los sistemas de autenticación de usuarios, para validar las credenciales introducidas por la persona que trata de acceder a la aplicación.
 */
public interface SistemaAutenticacion {

    /**
     * Devuelve la descripción del sistema de autenticación del usuario
     * @return Breve descripción del sistema de autenticación que implementa el resolvedor.
     */
    public String getMetaInfo();
    public String toString();

    public void init(String configuracion);

    /**
     * Indicador de si el resolvedor está listo para realizar operaciones
     */
    public boolean isReady();

    /**
     * Valida las credenciales suministradas por el usuario contra el sistema de autenticación.
     * @param credenciales Valor de las credenciales de acceso al sistema, en formato dependiente del resolvedor.
     * @return El usuario identificado.
     */
    public UsuarioVO validarUsuario(Object credenciales)
            throws SleException;
}
