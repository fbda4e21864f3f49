package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.common.util.commons.DateOperations;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Contiene un conjunto de utilidades para manipular fechas
 */
public class UtilidadesFechas {
    /**
     * Obtiene la fecha actual en java.lang.String con formato <code>dd/MM/yyyy</code>.
     */

    public static String getFechActual() throws Exception {
        return DateOperations.toString(Calendar.getInstance(), "dd/MM/yyyy");
    }

    /**
     * Devuelve un objeto java.util.Date correspondiente al java.lang.String pasado como parametro. El formato del
     * parametro es <code>dd/MM/yyyy HH:mm:ss</code>.
     * 
     * @param cadena java.lang.String a convertir a java.util.Date.
     * @return Objeto java.util.Date, o null si la cadena no tiene el formato esperado.
     */

    public static java.util.Date toFechaFormatoLargo(String cadena) throws Exception {
        // -------------------------------------------------------------------------------
        // Creo un objeto formateador de fecha con el patron dado
        // -------------------------------------------------------------------------------
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

        // -------------------------------------------------------------------------------
        // Uso un objeto ParsePosition para definir la posicion de inicio del parser
        // (posicion cero)
        // -------------------------------------------------------------------------------
        ParsePosition parsePos = new ParsePosition(0);
        // método parser del objeto SimpleDateFormat, convierte el String a Date

        java.util.Date fecha = formato.parse(cadena, parsePos);
        return fecha;

    }
    
    public static java.util.Date toFechaHora2(String cadena) throws Exception {
        // -------------------------------------------------------------------------------
        // Creo un objeto formateador de fecha con el patron dado
        // -------------------------------------------------------------------------------
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        // -------------------------------------------------------------------------------
        // Uso un objeto ParsePosition para definir la posicion de inicio del parser
        // (posicion cero)
        // -------------------------------------------------------------------------------
        ParsePosition parsePos = new ParsePosition(0);
        // método parser del objeto SimpleDateFormat, convierte el String a Date

        java.util.Date fecha = formato.parse(cadena, parsePos);
        return fecha;

    }

    /**
     * Devuelve un objeto java.util.Date correspondiente al java.lang.String pasado. El formato del parámetro es
     * <code>dd/MM/yyyy</code>.
     */

    public static java.util.Date toFechaFormatoCorto(String cadena) throws Exception {
        // -------------------------------------------------------------------------------
        // Creo un objeto formateador de fecha con el patron dado
        // -------------------------------------------------------------------------------
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        // -------------------------------------------------------------------------------
        // Uso un objeto ParsePosition para definir la posición de inicio del parser
        // -------------------------------------------------------------------------------
        ParsePosition parsePos = new ParsePosition(0);
        // método parser del objeto SimpleDateFormat, que convierte String a Date

        java.util.Date fecha = formato.parse(cadena, parsePos);
        return fecha;
    } // toFechaFormatoCorto

    /**
     * Se obtiene la diferencia entre dos fechas con horas en java.lang.String (<code>dd/MM/yyyy HH:mm:ss</code>) para
     * poder compararlas.
     * 
     * @param fechaHora1 Primera fecha a comparar y formateada correctamente.
     * @param fechaHora2 Segunda fecha a comparar y formateada correctamente.
     * @return Diferencia en milisegundos entre las dos fechas. Si alguna no se puede convertir: 0 si ninguna se puede,
     *         -1 si solo falla fechaHora1, 1 si solo falla fechaHora2.
     */
    public static long compararFechaHora(String fechaHora1, String fechaHora2) throws Exception {
        Date fec1 = toFechaFormatoLargo(fechaHora1); // Convertimos la primera fecha
        Date fec2 = toFechaFormatoLargo(fechaHora2); // Convertimos la segunda fecha
        long diferencia;

        if (fec1 == null)
            return fec2 == null ? 0 : -1;
        else if (fec2 == null)
            return 1;

        diferencia = fec1.getTime() - fec2.getTime();

        return diferencia;
    } // compararFechaHora

    /**
     * Devuelve el numero de horas que hay entre 2 fechas.
     * 
     * @param fechaInicial Fecha inicial
     * @param fechaFinal Fecha final
     * @return Numero de horas que hay entre ambas fechas.
     */
    public static long diferenciaHoras(Date fechaInicial, Date fechaFinal) {
        long diferencia = (fechaFinal.getTime() - fechaInicial.getTime()) / 1000;

        long horasDiferencia = diferencia / 60;
        horasDiferencia = horasDiferencia / 60;

        return horasDiferencia;
    }
}
