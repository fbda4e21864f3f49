package es.seltedor.common.util.commons;

import es.seltedor.merlin.licitacion.commons.utils.Propiedades;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * <p>Description: Utilidades de operaciones básicas de tipos. Aquí deberían implementarse los
 * métodos que convierten los objetos Java a sus tipos primitivos y viceversa,
 * y otras utilidades relacionadas que no involucran tratamiento de fechas de forma específica.</p>
 */
public final class BasicTypesOperations {

    /**
     * Shared by the parse, Clob, Blob and stream conversions to report values they could not
     * convert; those methods log and then return null instead of throwing.
     */
    private static Logger log = Logger.getLogger(BasicTypesOperations.class);

    /**
     * Integer forms of a boolean, matching the 1 and 0 produced by toInt(boolean).
     */
    public static final int TRUE = 1;
    public static final int FALSE = 0;

    /**
     * Both tables are searched with Arrays.binarySearch, so they must stay in ascending String
     * order and in upper case, because input is trimmed and upper-cased before the lookup; an
     * entry added out of order may never be found.
     */
    public static final String[] BOOLEAN_TRUE_VALUES = new String[] {"1", "ON", "S", "T", "TRUE", "Y", "YES"};
    public static final String[] BOOLEAN_FALSE_VALUES = new String[] {"0", "F", "FALSE", "N", "NO", "OFF"};

    /**
     * Private so the class is used only through its static methods.
     */
    private BasicTypesOperations() {

    }

    /**
     * Same as the two-argument form with a null default, so null input gives null.
     */
    public static String safeToString(Object obj) {
        return safeToString(obj, null);
    }

    /**
     * Also returns the default when the object's own toString throws anything, Errors included, so
     * a broken toString never reaches the caller.
     */
    public static String safeToString(Object obj, String defaultValue) {
        if (obj==null) return defaultValue;
        try {
            return obj.toString();
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    /**
     * Joins the items with the separator between them and none after the last; for example {1, 2,
     * 3} with "," gives "1,2,3", an empty array gives "" and a null array gives null.
     */
    public static String toString(int[] items, String separator) {
        if (items != null) {
            StringBuffer buff = new StringBuffer();
            int l = items.length;
            if (l > 0) {
                for (int i = 0; i < (l - 1); i++) {
                    buff.append(items[i]);
                    buff.append(separator);
                }
                buff.append(items[l - 1]);
            }
            return buff.toString();
        } else
            return null;
    }
    public static String toString(long[] items, String separator) {
        if (items != null) {
            StringBuffer buff = new StringBuffer();
            int l = items.length;
            if (l > 0) {
                for (int i = 0; i < (l - 1); i++) {
                    buff.append(items[i]);
                    buff.append(separator);
                }
                buff.append(items[l - 1]);
            }
            return buff.toString();
        } else
            return null;
    }

    /**
     * Null elements are written as the text "null", so the result cannot tell a null element from
     * the string "null".
     */
    public static String toString(String[] items, String separator) {
        if (items != null) {
            StringBuffer buff = new StringBuffer();
            int l = items.length;
            if (l > 0) {
                for (int i = 0; i < (l - 1); i++) {
                    if (items[i]==null) {
                        buff.append("null");
                    } else {
                        buff.append(items[i]);
                    }
                    buff.append(separator);
                }
                buff.append(items[l - 1]);
            }
            return buff.toString();
        } else
            return null;
    }

    public static String toString(Object[] items, String separator) {
        if (items != null) {
            StringBuffer buff = new StringBuffer();
            int l = items.length;
            if (l > 0) {
                for (int i = 0; i < (l - 1); i++) {
                    if (items[i]==null) {
                        buff.append("null");
                    } else {
                        buff.append(items[i]);
                    }
                    buff.append(separator);
                }
                buff.append(items[l - 1]);
            }
            return buff.toString();
        } else
            return null;
    }

    /**
     * Uses the collection's iteration order and writes null elements as "null"; the separator is
     * added only when another element follows, so none trails the last one.
     */
    public static String toString(Collection items, String separator) {
        if (items != null) {
            StringBuffer buff = new StringBuffer();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object o = iterator.next();
                buff.append(o == null ? "null" : o.toString());
                if (iterator.hasNext()) {
                    buff.append(separator);
                }
            }
            return buff.toString();
        } else
            return null;
    }

    /**
     * StringTokenizer treats separator as a set of single delimiter characters and merges
     * consecutive ones, so no empty tokens are produced: "a,,b" with "," gives {"a", "b"}. Null
     * input gives an empty array, not null.
     */
    public static String[] toStringArray(String items, String separator) {
        if (items!=null) {
            StringTokenizer stringTokenizer = new StringTokenizer(items, separator, false);
            int tokensCount = stringTokenizer.countTokens();
            String[] result = new String[tokensCount];
            for (int i=0;stringTokenizer.hasMoreTokens() && i<tokensCount;i++) {
                result[i] = stringTokenizer.nextToken();
            }
            return result;
        } else {
            return new String[0];
        }
    }

    /**
     * Throws NumberFormatException on null or non-numeric text; use the two-argument form to get a
     * default instead.
     */
    public static byte toByte(String item) {
        return Byte.parseByte(item);
    }

    public static Byte toByteObject(String item) {
        return toByteObject(item,null);
    }

    /**
     * Returns the default both for input that BasicValidations.isEmpty reports as empty and for
     * text Byte.valueOf rejects, including values outside -128 to 127.
     */
    public static Byte toByteObject(String item, Byte defaultValue) {
        if (BasicValidations.isEmpty(item)) {
            return defaultValue;
        } else {
            try {
                return Byte.valueOf(item);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }

    /**
     * Goes through toByteObject, so every kind of bad input ends up as the default instead of an
     * exception.
     */
    public static byte toByte(String item, byte defaultValue) {
        Byte l = toByteObject(item);
        if (l==null) return defaultValue;
        else return l.byteValue();
    }

    public static int toInt(String item) {
        return Integer.parseInt(item);
    }

    public static int toInt(boolean item) {
        return item?1:0;
    }

    public static Integer toInteger(boolean item) {
        return new Integer(item?1:0);
    }

    /**
     * Null or blank input gives an empty array, but each token goes to toInt unchanged, so "1, 2"
     * with "," passes " 2", which Integer.parseInt rejects with NumberFormatException.
     */
    public static int[] toIntArray(String items, String separator) {
        if ((items!=null) && (! "".equals(items.trim()))) {
            StringTokenizer stringTokenizer = new StringTokenizer(items, separator, false);
            int tokensCount = stringTokenizer.countTokens();
            int[] result = new int[tokensCount];
            for (int i=0;stringTokenizer.hasMoreTokens() && i<tokensCount;i++) {
                result[i] = toInt(stringTokenizer.nextToken());
            }
            return result;
        } else {
            return new int[0];
        }
    }

    /**
     * A null element throws NullPointerException when it is unboxed; a null array gives an empty
     * array.
     */
    public static int[] toIntArray(Integer[] items) {
        if (items!=null) {
            int[] result = new int[items.length];
            for (int i=0;i<items.length;i++) {
                Integer item = items[i];
                result[i]=item.intValue();
            }
            return result;
        } else {
            return new int[0];
        }
    }

    /**
     * Null elements are skipped but the array is sized to the whole collection, so their slots
     * stay zero at the end: [1, null, 3] gives {1, 3, 0}. An element that is not an Integer throws
     * ClassCastException.
     */
    public static int[] toIntArrayFromIntegerCollection(Collection c) {
        if (c!=null) {
            int[] result = new int[c.size()];
            int count = 0;
            for (Iterator iterator=c.iterator();iterator.hasNext();) {
                Integer i = (Integer) iterator.next();
                if (i!=null) {
                    result[count++]=i.intValue();
                }
            }
            return result;
        } else {
            return new int[0];
        }

    }

    /**
     * Catches any exception, so null, surrounding spaces or out-of-range text all give null: " 5"
     * gives null, "5" gives 5.
     */
    public static Integer toInteger(String item) {
        try {
            return Integer.valueOf(item);
        } catch (Exception e) {
            return null;
        }
    }

    public static int toInt(String item, int defaultValue) {
        Integer i = toInteger(item);
        if (i==null) {
            return defaultValue;
        } else {
            return i.intValue();
        }
    }

    public static Integer toInteger(String item, Integer defaultValue) {
        Integer i = toInteger(item);
        if (i==null) {
            return defaultValue;
        } else {
            return i;
        }
    }

    /**
     * Narrows through Number.intValue, so fractions are truncated: 7.9 gives 7.
     */
    public static Integer toInteger(Number item) {
        Integer result = null;
        if (item!=null) result = new Integer(item.intValue());
        return result;
    }

    public static long toLong(String item) {
        return Long.parseLong(item);
    }

    public static long toLong(String item, long defaultValue) {
        Long l = toLongObject(item);
        if (l==null) return defaultValue;
        else return l.longValue();
    }

    public static long toLong(Long l, long defaultValue) {
        if (l==null) return defaultValue;
        else return l.longValue();
    }

    public static Long toLongObject(Number l) {
        return toLongObject (l,null);
    }

    public static Long toLongObject(Number l, Long defaultValue) {
        if (l==null) return defaultValue;
        else return l.longValue();
    }

    public static Long toLongObject(String item) {
        return toLongObject(item, null);
    }

    /**
     * Like toByteObject: empty input and text Long.valueOf rejects both give the default.
     */
    public static Long toLongObject(String item, Long defaultValue) {
        if (BasicValidations.isEmpty(item)) {
            return defaultValue;
        } else {
            try {
                return Long.valueOf(item);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }

    /**
     * Unlike toIntArray there is no blank check: "" yields no tokens and an empty array, while "
     * " with "," yields one blank token that Long.parseLong rejects.
     */
    public static long[] toLongArray(String items, String separator) {
        if (items!=null) {
            StringTokenizer stringTokenizer = new StringTokenizer(items, separator, false);
            int tokensCount = stringTokenizer.countTokens();
            long[] result = new long[tokensCount];
            for (int i=0;stringTokenizer.hasMoreTokens() && i<tokensCount;i++) {
                result[i] = toLong(stringTokenizer.nextToken());
            }
            return result;
        } else {
            return new long[0];
        }
    }

    /**
     * A null element throws NullPointerException when it is unboxed.
     */
    public static long[] toLongArray(Long[] items) {
        if (items!=null) {
            long[] result = new long[items.length];
            for (int i=0;i<items.length;i++) {
                result[i]=items[i].longValue();
            }
            return result;
        } else {
            return new long[0];
        }
    }

    /**
     * Null elements are skipped and leave zeros at the end of the array, as in
     * toIntArrayFromIntegerCollection.
     */
    public static long[] toLongArrayFromLongCollection(Collection c) {
        if (c!=null) {
            long[] result = new long[c.size()];
            int count = 0;
            for (Iterator iterator=c.iterator();iterator.hasNext();) {
                Long i = (Long) iterator.next();
                if (i!=null) {
                    result[count++]=i.longValue();
                }
            }
            return result;
        } else {
            return new long[0];
        }
    }

    /**
     * Any non-zero value is true, unlike toBoolean(Number, boolean), which accepts only 1 and 0.
     */
    public static boolean toBoolean(int item) {
        return (item!=0);
    }

    /**
     * Only values whose intValue is exactly 1 or 0 map to a boolean; 2 gives the default, and 1.7
     * truncates to 1 and gives true.
     */
    public static boolean toBoolean(Number item, boolean defaultValue) {
        if (item == null) return defaultValue;
        else if (item.intValue()==1) return true;
        else if (item.intValue()==0) return false;
        else return defaultValue;
    }

    /**
     * The text is trimmed and upper-cased before the table lookup, so " yes " gives true, "off"
     * gives false, and unknown words such as "maybe" give the default.
     */
    public static boolean toBoolean(String s, boolean defaultValue) {
        if (s==null) return defaultValue;
        else if (s.trim().length()==0) return defaultValue;
        else if (Arrays.binarySearch(BOOLEAN_TRUE_VALUES,s.trim().toUpperCase())>=0) return true;
        else if (Arrays.binarySearch(BOOLEAN_FALSE_VALUES,s.trim().toUpperCase())>=0) return false;
        else return defaultValue;
    }

    public static Boolean toBooleanObject(String s) {
        return toBooleanObject(s,null);
    }

    /**
     * Same rules as toBoolean(String, boolean), but it can return null when the default is null,
     * which the one-argument form uses.
     */
    public static Boolean toBooleanObject(String s, Boolean defaultValue) {
        if (s==null) return defaultValue;
        else if (s.trim().length()==0) return defaultValue;
        else if (Arrays.binarySearch(BOOLEAN_TRUE_VALUES,s.trim().toUpperCase())>=0) return Boolean.TRUE;
        else if (Arrays.binarySearch(BOOLEAN_FALSE_VALUES,s.trim().toUpperCase())>=0) return Boolean.FALSE;
        else return defaultValue;
    }

    public static int toInt(Number b,int defaultValue) {
        if (b==null) return defaultValue;
        else return b.intValue();
    }

    public static Integer[] toIntegerArray(int[] items) {
        if (items!=null) {
            Integer[] result = new Integer[items.length];
            for (int i=0;i<items.length;i++) {
                result[i]=new Integer(items[i]);
            }
            return result;
        } else {
            return new Integer[0];
        }
    }

    /**
     * Throws on null or empty text; the two-argument form returns a default in those cases.
     */
    public static char toChar(String item) {
        return item.charAt(0);
    }

    public static char toChar(String item, char defaultValue) {
        if ((item == null) || (item.length()==0)) {
            return defaultValue;
        } else {
            return item.charAt(0);
        }
    }

    /**
     * Compara dos objetos, pudiendo ser éstos nulos, y utilizando su método equals() (si no son nulos)
     */
    public static boolean equals(Object obj1, Object obj2) {
        // Two nulls are equal, and a single null is equal to nothing.
        return (obj1 == obj2) || ((obj1 != null) && (obj2 != null) && obj1.equals(obj2));
    }

    /**
     * Compara dos Strings obviando las mayúsculas y minúsculas,
     * pudiendo ser éstos nulos, y utilizando su método equalsIgnoreCase() si no son nulos.
     */
    public static boolean equalsIgnoreCase(String obj1, String obj2) {
        return (obj1 == obj2) || ((obj1 != null)  && (obj2 != null) && obj1.equalsIgnoreCase(obj2));
    }

    /**
     * Fraction digits are padded to minDecimals and rounded to maxDecimals; for example 1234.5
     * with Locale.US, 2 and 2 gives "1,234.50". Null gives "" and a null locale falls back to the
     * JVM default.
     */
    public static String toString(Double item, Locale l, int minDecimals, int maxDecimals) {
        if (item==null) {
            return "";
        } else {
            Locale theLocale;
            if (l==null) {
                theLocale = Locale.getDefault();
            } else {
                theLocale = l;
            }
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(theLocale);
            numberFormatter.setMinimumFractionDigits(minDecimals);
            numberFormatter.setMaximumFractionDigits(maxDecimals);
            return numberFormatter.format(item);
        }
    }

    /**
     * Same as the previous overload but lets the caller switch off grouping: with useGrouping
     * false the example gives "1234.50".
     */
    public static String toString(Double item, Locale l, int minDecimals, int maxDecimals, boolean useGrouping) {
          if (item==null) {
                return "";
            } else {
                Locale theLocale;
                if (l==null) {
                    theLocale = Locale.getDefault();
                } else {
                    theLocale = l;
                }
                NumberFormat numberFormatter = NumberFormat.getNumberInstance(theLocale);
                numberFormatter.setMinimumFractionDigits(minDecimals);
                numberFormatter.setMaximumFractionDigits(maxDecimals);
                numberFormatter.setGroupingUsed(useGrouping);
                return numberFormatter.format(item);
            }
    }

    /**
     * Formatea un Long para mostrarse donde caso necesitemos
     */
    public static String toString(Long item, Locale l, int minDigits, int maxDigits, boolean useGrouping) {
        if (item==null) {
            return null;
        } else {
            Locale theLocale;
            if (l==null) {
                theLocale = Locale.getDefault();
            } else {
                theLocale = l;
            }
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(theLocale);
            numberFormatter.setMinimumIntegerDigits(minDigits);
            numberFormatter.setMaximumIntegerDigits(maxDigits);
            numberFormatter.setGroupingUsed(useGrouping);
            return numberFormatter.format(item);
        }
    }

    /**
     * Formatea un Double para mostrarse donde caso necesitemos
     */
    public static String toString(Double item) {
        String result = "";
        if (item!=null) {
            try {
                // The one-argument Locale constructor sets only the language, so the property is
                // used as a language code with no country part.
                Locale locale = new Locale(Propiedades.cargaPropiedad("IDIOMA_MONEDA"));
                int numMinDecimales = toInt(Propiedades.cargaPropiedad("NUM_MIN_DECIMAL_MONEDA"));
                int numMaxDecimales = toInt(Propiedades.cargaPropiedad("NUM_MAX_DECIMAL_MONEDA"));
                boolean mostrarSeparadorMiles = toBooleanObject(Propiedades.cargaPropiedad("MOSTRAR_SEPARADOR_MILES_MONEDA")).booleanValue();
                result = BasicTypesOperations.toString(item, locale, numMinDecimales, numMaxDecimales, mostrarSeparadorMiles);
            } catch(Exception e) {
                result = "";
            }
        }
        return result;
    }

    /**
     * NumberFormat.parse reads the longest valid prefix, so "12abc" gives 12.0, and only text with
     * no leading number fails. A failure is logged as a warning and gives null, and empty input
     * gives null without a log entry.
     */
    public static Double toDouble(String item, Locale l, int minDecimals, int maxDecimals) {

        if (BasicValidations.isEmpty(item)) return null;

        Locale theLocale;
        if (l==null) {
            theLocale=Locale.getDefault();
        } else {
            theLocale=l;
        }
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(theLocale);
        numberFormatter.setMinimumFractionDigits(minDecimals);
        numberFormatter.setMaximumFractionDigits(maxDecimals);
        try {
            Number theNumberParsed = numberFormatter.parse(item);
            return new Double(theNumberParsed.doubleValue());
        } catch (ParseException e) {
            log.warn(".toDouble() No se ha podido parsear el valor '"+item+"' con locale " + l + ", dmin=" + minDecimals + ", dmax=" + maxDecimals);
            return null;
        }
    }

    /**
     * Parsea Double de una cadena
     */
    public static Double toDouble (String item) {

    	Double result = null;
    	if (!BasicValidations.isEmpty(item)) {
    		try {
    			Locale locale = new Locale(Propiedades.cargaPropiedad("IDIOMA_MONEDA"));
    			int numMinDecimales = toInt(Propiedades.cargaPropiedad("NUM_MIN_DECIMAL_MONEDA"));
    			int numMaxDecimales = toInt(Propiedades.cargaPropiedad("NUM_MAX_DECIMAL_MONEDA"));
    			NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);
    			numberFormatter.setMinimumFractionDigits(numMinDecimales);
    			numberFormatter.setMaximumFractionDigits(numMaxDecimales);
    			Number theNumberParsed = numberFormatter.parse(item);
    			result = new Double(theNumberParsed.doubleValue());
    		} catch (ParseException e) {
    			result = null;
    		}
    	}
    	return result;
    }

    /**
     * Expects language and country joined by an underscore, or "default" in any case for the JVM
     * default locale. Text with no underscore or null gives null. For example "es_ES" finds the
     * underscore at index 2, takes "es" as language and "ES" as country, and builds new
     * Locale("es", "ES"); "es_" gives an empty country.
     */
    public static Locale toLocale(String localeString) {
        Locale defaultValue = null;
        if (localeString==null) return defaultValue;
        if (localeString.toLowerCase().equals("default")) return Locale.getDefault();

        int languageIndex = localeString.indexOf('_');
        if (languageIndex==-1) return defaultValue;

        int countryIndex = localeString.indexOf('_',languageIndex+1);

        String country = null;
        if (countryIndex==-1) {
            if (localeString.length()<=(languageIndex)) return defaultValue;
            country = localeString.substring(languageIndex + 1, localeString.length());
        }

        int variantIndex = -1;
        if (countryIndex!=-1) {
            countryIndex = localeString.indexOf('_',countryIndex+1);
        }

        String language = localeString.substring(0, languageIndex);
        String variant = null;
        if (variantIndex!=-1) {
            variant = localeString.substring(variantIndex + 1, localeString.length());
        }

        Locale result = null;
        try {
            if (variant!=null) {
                result = new Locale(language, country, variant);
            } else {
                result = new Locale(language, country);
            }
        } catch (Exception e) {
            result = defaultValue;
        }
        if (result==null) result = defaultValue;
        return result;
    }

    /**
     * Devuelve un número aleatorio entre min y max
     */
    public static long randomLong(long min,long max) {
        // Math.random is in [0, 1) and the cast truncates, so for max greater than min the result
        // lies from min up to max minus one: min 10 and max 20 give 10 to 19.
        return min + (long)(Math.random()*(max-min));
    }

    public static int randomInt(int min,int max) {
        return min + (int)(Math.random()*(max-min));
    }

    public static Byte toByte (boolean b) {
        return new Byte((byte)(b?1:0));
    }

    /**
     * Null and false both give 0; only Boolean.TRUE gives 1.
     */
    public static Byte toByte (Boolean b) {
        return new Byte((byte)((b!=null && b.booleanValue() == true)?1:0));
    }

    /**
     * When either array is null the other one is returned as it is, not copied; otherwise a new
     * Object array holds a1's elements followed by a2's.
     */
    public static Object[] concat(Object[] a1, Object[] a2) {
        if (a1==null) {
            return a2;
        } else if (a2==null) {
            return a1;
        }
        Object[] result = new Object[a1.length + a2.length];
        System.arraycopy(a1, 0, result, 0, a1.length);
        System.arraycopy(a2, 0, result, a1.length, a2.length);
        return result;
    }



    /**
     * Each null argument is replaced by defaultValue and skipped if that is also null, so
     * concat("-", "a", null, "b") gives "a-b" and concat(null, "a", null) gives "a".
     */
    public static String concat(String defaultValue,String... strs) {
        StringBuffer buff = new StringBuffer();
        for (int i=0;i<strs.length;i++) {
            String strToConcat = strs[i]!=null?strs[i]:defaultValue;
            if (strToConcat!=null) buff.append(strToConcat);
        }
        return buff.toString();
    }

    /**
     * Whitespace-only text also becomes null; any other text is returned untrimmed.
     */
    public static String nullizeIfEmpty(String s) {
        if (s==null) return null;
        if (s.isEmpty()) return null;
        if (s.trim().isEmpty()) return null;
        return s;
    }

    /**
     * A null element becomes the text "null", because String.valueOf takes it as an Object. A null
     * array gives null, unlike toStringArray(String, String), which gives an empty array.
     */
    public static String[] toStringArray(Integer[] codes) {
        if (codes==null) return null;
        String[] result = new String[codes.length];
        for (int i=0;i<codes.length;i++) {
            result[i] = String.valueOf(codes[i]);
        }
        return result;
    }

    public static String[] toStringArray(Collection codes) {
        if (codes==null) return null;
        String[] result = new String[codes.size()];
        int i = 0;
        for (Iterator iterator=codes.iterator();iterator.hasNext();i++) {
            result[i]=String.valueOf(iterator.next());
        }
        return result;
    }

    /**
     * Integer.valueOf throws NumberFormatException for a null or non-numeric entry; nothing is
     * caught here.
     */
    public static Integer[] toIntegerArray(String[] codes) {
        if (codes==null) return null;
        Integer[] result = new Integer[codes.length];
        for (int i=0;i<codes.length;i++) {
            result[i] = Integer.valueOf(codes[i]);
        }
        return result;
    }

    /**
     * Clob contents are read in full from position 1, the first position in JDBC. A length too
     * large for an int fails Integer.parseInt, and that or any read error is logged and gives
     * null.
     */
    public static String objectToString(Object value) {
        if (value == null) return null;
        String result = null;
        if (value instanceof String) {
            result = (String) value;
        } else if (value instanceof java.sql.Clob) {
            Clob clob = (java.sql.Clob) value;
            try {
                result = clob.getSubString(1, new Integer(Integer.parseInt(new Long(clob.length()).toString())));
            } catch (Exception e) {
                log.error(".objectToString() - Se produjo un error al ejecutar la operación", e);
            }
        } else {
            result = value.toString();
        }
        return result;
    }

    /**
     * Other Number types are narrowed with intValue; any other object is parsed from its toString
     * through toInteger, which gives null instead of throwing when the text is not a number.
     */
    public static Integer objectToInteger(Object value) {
        if (value == null) return null;
        Integer result = null;
        if (value instanceof Integer) {
            result = (Integer) value;
        } else if (value instanceof Number) {
            result = new Integer(((Number)value).intValue());
        } else {
            log.debug(new StringBuffer(".objectToInteger() - El valor no es Number, es un [").append(value.getClass().getName()).append("]. Se intenta pasar a Integer a partir de su toString(): ").append(value.toString()).toString());
            result = toInteger(value.toString());
        }
        return result;
    }

    /**
     * Unlike objectToInteger, the fallback for non-numbers goes through toLong(String), so text
     * that is not a number throws NumberFormatException.
     */
    public static Long objectToLong(Object value) {
        if (value == null) return null;
        Long result = null;
        if (value instanceof Long) {
            result = (Long) value;
        } else if (value instanceof Number) {
            result = new Long(((Number)value).longValue());
        } else {
            log.debug(new StringBuffer(".objectToDouble() - El valor no es Number, es un [").append(value.getClass().getName()).append("]. Se intenta pasar a Long a partir de su toString(): ").append(value.toString()).toString());
            result = toLong(value.toString());
        }
        return result;
    }

    public static Double objectToDouble(Object value) {
        if (value == null) return null;
        Double result = null;
        if (value instanceof Double) {
            result = (Double) value;
        } else if (value instanceof Float) {
            result = new Double(((Float)value).doubleValue());
        } else if (value instanceof BigDecimal) {
            result = new Double(((BigDecimal)value).doubleValue());
        } else {
            log.warn(new StringBuffer(".objectToDouble() - El valor no es Double, ni Float, ni BigDecimal. Se intenta pasar a Double a partir de su toString(): ").append(value.toString()).toString());
            // TODO
            /*
             * Al pasar a toString() el valor 10.00 se obtiene 10, es decir sin parte decimal, con lo cual el
             * parsing a Double podría fallar. Debería utilizarse el configurador de idioma
             */
            result = toDouble(value.toString(),null,0,2);
        }
        return result;
    }

    /**
     * Values that are not dates are parsed from their toString by DateOperations.toDate with a
     * null second argument, and each such case is logged as a warning.
     */
    public static Date objectToDate(Object value) {
        if (value == null) return null;
        Date result = null;
        if (value instanceof Date) {
            result = (Date) value;
        } else if (value instanceof java.sql.Date) {
            result = new Date(((java.sql.Date)value).getTime());
        } else if (value instanceof Time) {
            result = new Date(((Time)value).getTime());
        } else if (value instanceof Timestamp) {
            result = new Date(((Timestamp)value).getTime());
        } else {
            log.warn(new StringBuffer(".objectToDate() - El valor no es Date, ni java.sql.Date, ni java.sql.Time, ni java.sql.Timestamp. Se intenta pasar a Date a partir de su toString(): ").append(value.toString()).toString());
           result = DateOperations.toDate(value.toString(),null);
        }
        return result;
    }



    /**
     * An InputStream is read to its end and closed by getBytesFromInputStream. A Blob is read from
     * position 1 and gives null, with an error log, when reading fails or its length does not fit
     * an int. Any other object becomes its toString encoded in the platform default charset.
     */
    public static byte[] objectToBytes(Object value) {
        if (value == null) return null;
        byte[] result = null;
        if (value instanceof byte[]) {
            result = (byte[]) value;
        } else if (value instanceof java.io.InputStream) {
            result = getBytesFromInputStream((InputStream)value);
        } else if (value instanceof java.sql.Blob) {
            Blob blob = (java.sql.Blob) value;
            if (blob!=null) {
                try {
                    result = blob.getBytes(1,Integer.parseInt(new Long(blob.length()).toString()));
                } catch (Exception e) {
                    log.error(".objectToBytes() - Se produjo un error al ejecutar la operación", e);
                }
            }
        } else {
            result = value.toString().getBytes();
        }
        return result;
    }

    /**
     * A stream is passed through unchanged; anything else is turned into bytes with objectToBytes
     * and wrapped in a new ByteArrayInputStream, and input that gives no bytes gives null.
     */
    public static InputStream objectToInputStream(Object value) {
        if (value == null) return null;
        InputStream result = null;
        if (value instanceof java.io.InputStream) {
            result = (InputStream)value;
        } else {
            byte[] buffer = objectToBytes(value);
            if(buffer!=null) {
                result = new ByteArrayInputStream(buffer);
            }
        }
        return result;
    }

    /**
     * The buffer is sized from available(), and reading stops once it is full, so bytes beyond
     * that count are not read. The loop calls read until the buffer is full or the stream ends,
     * because a single read may return fewer bytes. Ending early, or any other exception, is
     * logged and gives null.
     */
    public static byte[] getBytesFromInputStream(InputStream is) {
        byte[] result = null;
        try {
            long length = is.available();
            if (length > Integer.MAX_VALUE) {
                throw new SleException(new java.lang.StringBuffer("La longitud del fichero:")
                        .append(length).append(" excede a Integer.MAX_VALUE: ").append(Integer.MAX_VALUE).toString());
            }
            byte[] bytes = new byte[(int) length];
            int offset = 0;
            int numRead = 0;
            while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length-offset)) >= 0) {
                offset += numRead;
            }
            if (offset < bytes.length) {
                throw new SleException("No se pudieron leer todos los bytes");
            }
            is.close();
            result = bytes;
        } catch (Exception e) {
            log.error(".getBytesFromInputStream() - Se produjo un error al ejecutar la operación", e);
        }
        return result;
    }

    public static int getSize(Collection c) {
        if (c==null) return 0;
        else return c.size();
    }

    public static int getSize(Object[] c) {
        if (c==null) return 0;
        else return c.length;
    }

    public static long getSize(String str) {
        if (str==null) return 0L;
        else return str.length();
    }

    /**
     * Scans in array order and returns the first non-null element, or null when all of them are
     * null or the array is null.
     */
    public static <T> T getFirstNonNull(T[] objs) {
        if (objs==null) return null;
        for (int i=0;i<objs.length;i++) {
            T obj = objs[i];
            if (obj!=null) return obj;
        }
        return null;
    }


    public static long toLong(Number aNumber, long defaultValue) {
        if (aNumber==null) {
            return defaultValue;
        } else {
            return aNumber.longValue();
        }
    }

    public static byte toByte(Number aNumber, byte defaultValue) {
        if (aNumber==null) {
            return defaultValue;
        } else {
            return aNumber.byteValue();
        }
    }
    
    /**
     * Uses all 62 characters of baseDigits, so 61 gives "z" and 62 gives "10".
     */
    public static String toBase62 (int decimalNumber) {
      return fromDecimalToOtherBase (62, decimalNumber);
    }
    
    public static String toBase16 (int decimalNumber) {
      return fromDecimalToOtherBase (16, decimalNumber);
    }
    
    public static String toBase2 (int decimalNumber) {
      return fromDecimalToOtherBase (2, decimalNumber);
    }
    
    /**
     * Digits are case-sensitive, since uppercase letters stand for 10 to 35 and lowercase for 36
     * to 61; the same table is used for bases 2, 8 and 16, so hex input must be upper case.
     */
    public static int fromBase62 (String base62Number) {
      return fromOtherBaseToDecimal (62, base62Number);
    }
    
    public static int fromBase16 (String base16Number) {
      return fromOtherBaseToDecimal (16, base16Number);
    }
    
    public static int fromBase8 (String base8Number) {
      return fromOtherBaseToDecimal (8, base8Number);
    }
    
    public static int fromBase2 (String base2Number) {
      return fromOtherBaseToDecimal (2, base2Number);
    }
    
/**
 * Digit characters in value order: 0 to 9, then A to Z for 10 to 35, then a to z for 36 to 61; any
 * base up to 62 uses its leading part.
 */
private final static String baseDigits = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

/**
 * Takes remainders from the least significant digit and prepends each one. For 255 in base 16: 255
 * % 16 = 15 gives "F", 255 / 16 = 15, and 15 % 16 = 15 gives "FF". Zero is handled up front
 * because the loop would otherwise leave the result empty.
 */
private static String fromDecimalToOtherBase (int base, int decimalNumber) {
   String tempVal = decimalNumber == 0 ? "0" : "";
   int mod = 0;
   while (decimalNumber != 0) {
      mod = decimalNumber % base;
      tempVal = baseDigits.substring (mod, mod + 1) + tempVal;
      decimalNumber = decimalNumber / base;
   }
   return tempVal;
}

/**
 * Walks from the rightmost character and multiplies the power of the base each step. For "FF" in
 * base 16: F is 15 × 1 = 15, then F is 15 × 16 = 240, and the total is 255. A character outside
 * baseDigits has index -1. Nothing checks for int overflow.
 */
private static int fromOtherBaseToDecimal (int base, String number) {
   int iterator = number.length();
   int returnValue = 0;
   int multiplier = 1;
   while (iterator > 0) {
      returnValue = returnValue + (baseDigits.indexOf (number.substring (iterator - 1, iterator)) * multiplier);
      multiplier = multiplier * base;
      --iterator;
   }
   return returnValue;
} 

   /**
    * Returns the default when the array is null or the index is past its end. An element that is
    * itself null is returned as null, not replaced by the default.
    */
   public static <T> T idx (T[] objs, int idx, T defaultValue) {
      return (objs!=null && objs.length>idx) ? objs [idx] : defaultValue;
   }
}
