/*
 * Defines the logging contract that the interpreter code depends on: checks for whether levels are
 * enabled, plus one method per level with and without a Throwable. The factory calls only debug
 * and error, and always checks for null first.
 */
package es.seltedor.common.util.interpretador.logger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Interfaz del logger necesario para procedimiento.
 */
public interface InterpreteLogger {

    /**
     * As an interface field it is implicitly public static final, so one formatter instance is
     * shared by every implementation.
     */
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public boolean isDebugEnabled();
    public boolean isInfoEnabled();
    public boolean isTraceEnabled();

    public void trace(Object mensaje);

    public void debug(Object mensaje);

    public void info(Object mensaje);

    public void warn(Object mensaje);

    public void error(Object mensaje);

    public void fatal(Object mensaje);

    public void trace(Object mensaje, Throwable execpcion);

    public void fatal(Object mensaje, Throwable execpcion);

    public void debug(Object mensaje, Throwable execpcion);

    public void info(Object mensaje, Throwable execpcion);

    public void warn(Object mensaje, Throwable execpcion);

    public void error(Object mensaje, Throwable execpcion);
}
