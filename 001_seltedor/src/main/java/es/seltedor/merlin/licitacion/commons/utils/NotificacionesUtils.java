/*
 * Returns true only for procedure ids 1, 2 and 3; a null id throws NullPointerException when
 * intValue is called.
 */
package es.seltedor.merlin.licitacion.commons.utils;

public abstract class NotificacionesUtils
{

    public static boolean esProcedimientoRegistroExterno(Long idProcedimiento)
    {
        if(idProcedimiento.intValue() == 2 ||
           idProcedimiento.intValue() == 1 ||
           idProcedimiento.intValue() == 3)
        {
            return true;
        }
        else
        {
            return false;
        }
        
    }

}
