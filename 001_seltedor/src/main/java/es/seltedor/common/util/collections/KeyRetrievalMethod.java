package es.seltedor.common.util.collections;

/**
 * Define la interfaz para objeto determinar la clave de un objeto que contiene una clave.
 */
public interface KeyRetrievalMethod {
    
    /**
     * Determina la clave del objeto indicado.
     * @param o Un objeto que contiene una clave
     * @return Retorna la clave del objeto indicado
     */
    public Object getKey(Object o);
    
}
