/*
 * Contract for building SQL fragments in one database dialect: callers pass column expressions or
 * literals as strings and get back text to splice into their own queries.
 */
package es.seltedor.merlin.licitacion.commons.utils.adaptadores;

public interface Adaptador {
    public String toCharFecha(String cadena,String formato);
    public String toCharEntero(String cadena);
    public String toDate(String cadena);
    public String length(String cadena);
    public String blobLength(String cadena);
    public String sysdate();
    public String concatenar(String c1,String c2);
    public String nvl(String tabla,String valorSiNulo);
    public String decode(String cadena, String busqueda,String resultado,String valor);
    public String funcion(String nombreFunc);
    public String csconvert(String cadena,String formato);
    public String isFieldNotNull(String campo);
    public String restarSegundosFecha(String campo,double segundos);
    public String prevenirSQLInjection(String valorParametro);
    
    /**
     * Unlike the other methods, this returns a whole query, not a fragment, whose single result is
     * the next identifier for the named object.
     */
    public String getNextValueQuery(String nombreObjeto); //nextseq
}
