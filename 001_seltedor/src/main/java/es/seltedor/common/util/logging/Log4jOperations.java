/*
 * Lists log4j loggers and reads or changes their levels at runtime. A logger is picked by name,
 * and the literal "Root" selects the root logger. The two level methods are static synchronized,
 * so they share the class lock and never run at the same time. Failures are logged and returned as
 * null or false rather than thrown. The nested comparator gives the root logger's empty name the
 * label "Root", so lists sorted by name read the same way as the names the level methods accept.
 */
package es.seltedor.common.util.logging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class Log4jOperations {
   private static final Logger _log = Logger.getLogger(Log4jOperations.class);
   /**
    * Display name of the root logger; the methods below compare against the same literal directly.
    */
   private static final String ROOT = "Root";

   /**
    * Copies every logger the LogManager reports into a new raw list of Logger objects, then sorts
    * it by name with LoggerComparator.
    */
   public static List getSortedLoggers() {
        Logger logger = null;
        Enumeration enumer = LogManager.getCurrentLoggers();
        Comparator comp = new Log4jOperations.LoggerComparator();
        List list = new ArrayList();

        while(enumer.hasMoreElements())
        {
            list.add(enumer.nextElement());
        }

        Collections.sort(list, comp);
        return list;
    }

    /**
     * Any name other than "Root" goes through Logger.getLogger, which creates the logger if it
     * does not exist yet. getEffectiveLevel walks up to the nearest ancestor that has a level set.
     * A null className throws inside the try block, so the method logs the error and returns null.
     */
    public static synchronized String getCurrentLoggerLevel(String className) {
        String result = null;

        try {
            Logger logger;
            if(className.equals("Root")) {
                logger = Logger.getRootLogger();
            } else {
                logger = Logger.getLogger(className);
            }

            if(logger != null)
            {
                result = logger.getEffectiveLevel().toString();
            }
        } catch (Exception e) {
           _log.error("Log4jOperations.getCurrentLoggerLevel() ERROR Getting LOG4J Logger ('" + className + "') Level. Details : " + e.getMessage(),e);
           result = null;
        }
        return result;
    }

   /**
    * Level.toLevel maps an unrecognised or null level string to DEBUG, so a bad level still
    * succeeds and returns true; the result is false only when an exception is caught.
    */
   public static synchronized boolean setLoggerLevel(String className, String level) {
      boolean result = true;

      try {
         Logger logger;
         if(className.equals("Root")) {
            logger = Logger.getRootLogger();
         } else {
            logger = Logger.getLogger(className);
         }

         if(logger != null) {
            logger.setLevel(Level.toLevel(level));
         }
      } catch (Exception e) {
         _log.error("Log4jOperations.setLoggerLevel() ERROR Setting LOG4J Logger ('" + className + "') Level to '" + level +"'. Details : " + e.getMessage(),e);
         result = false;
      }
      return result;
   }


    /**
     * Orders loggers by name, with the root's empty name read as "Root". String.compareTo is
     * case-sensitive, so "Root" ('R' is 82) sorts before a name such as "com.x" ('c' is 99).
     */
    private static class LoggerComparator implements Comparator {
        private LoggerComparator() {
        }

        public int compare(Object o1, Object o2) {
            Logger logger1 = (Logger)o1;
            Logger logger2 = (Logger)o2;
            String logger1Name = null;
            String logger2Name = null;
            if(logger1 != null)
            {
                logger1Name = logger1.getName().equals("")?"Root":logger1.getName();
            }

            if(logger2 != null)
            {
                logger2Name = logger2.getName().equals("")?"Root":logger2.getName();
            }

            return logger1Name.compareTo(logger2Name);
        }

        /**
         * Any two instances of this comparator count as equal because it has no state.
         */
        public boolean equals(Object o) {
            return o instanceof Log4jOperations.LoggerComparator;
        }

        public int hashCode() {
            return super.hashCode();
        }
    }

}
