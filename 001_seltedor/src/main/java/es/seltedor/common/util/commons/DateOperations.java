package es.seltedor.common.util.commons;

import es.seltedor.common.util.collections.CollectionsOperations;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Some operations and services for Dates
 */
public final class DateOperations {
	
	
	// Constants ------------------------------------------------------------------------
	
	/**
	 * The tag of the class.
	 */
	private static final String CLSNAME = "DateOperations";
 
    /**
     * The log object for debug messages
     */
    private static final Log _log = LogFactory.getLog(DateOperations.class);
	
	public static final String LATIN_DATE_FORMAT = "dd/MM/yyyy";
	public static final String INTERNAL_LATIN_DATE_FORMAT = "dd/MM/yyyy HH:mm:ss";
	public static final String INTERNAL_LATIN_DATE_FORMAT_WO_SECONDS = "dd/MM/yyyy HH:mm";
	public static final String ENGLISH_DATE_FORMAT = "MM/dd/yyyy";
	public static final String INTERNAL_ENGLISH_DATE_FORMAT = "MM/dd/yyyy  HH:mm:ss";
	public static final String DESC_DATE_FORMAT = "yyyy-MM-dd";
	public static final String DESC_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static final String DESC_DATE_FORMAT_SLASH = "yyyy/MM/dd";
	public static final String DESC_DATETIME_FORMAT_SLASH = "yyyy/MM/dd HH:mm:ss";
	public static final String TIME_FORMAT = "HH:mm:ss";
	public static final String TIME_FORMAT_WO_SECONDS = "HH:mm";
	
	private static final int[] MONTH_LENGTH = {0,31,28,31,30,31,30,31,31,30,31,30,31};
	private static final int[] LEAP_MONTH_LENGTH = {0,31,29,31,30,31,30,31,31,30,31,30,31};
	
	private static final double AVERAGE_MILLIS_PER_MONTH = 365.24*24*60*60*1000/12;
	
	public static final int SEGUNDOS_EN_UN_DIA = 60 * 60 * 24;
	/**
	 * The GMT+0 zone.
	 */
	private static final TimeZone TIMEZONE_GMT = TimeZone.getTimeZone("GMT");

	
	
	// Static Attributes ------------------------------------------------------------------------
	
	// For Date parser
	private static final Map DATE_PARSERS = CollectionsOperations.getInstance().newHashMapForSizeLowerThan(6);
	
	// For Date formatter
	private static final Map DATE_FORMATTERS;
	
	// Some constants
	public static final Calendar DATE_1890_01_01;
	public static final Calendar DATE_1900_01_01;
	public static final Calendar DATE_VERY_FUTURE;
	
	
	// Static initialization ------------------------------------------------------------------------
	
	static {
		SimpleDateFormat formatter=null;
		
		// Default for parsers
		formatter = new SimpleDateFormat(LATIN_DATE_FORMAT);
		formatter.setLenient(false);
		DATE_PARSERS.put(LATIN_DATE_FORMAT,formatter);

		// Default for parsers
		formatter = new SimpleDateFormat(INTERNAL_LATIN_DATE_FORMAT);
		formatter.setLenient(false);
		DATE_PARSERS.put(INTERNAL_LATIN_DATE_FORMAT,formatter);
  
		// Default for parsers
		formatter = new SimpleDateFormat(ENGLISH_DATE_FORMAT);
		formatter.setLenient(false);
		DATE_PARSERS.put(ENGLISH_DATE_FORMAT,formatter);
  
		// Default for parsers
		formatter = new SimpleDateFormat(INTERNAL_ENGLISH_DATE_FORMAT);
		formatter.setLenient(false);
		DATE_PARSERS.put(INTERNAL_ENGLISH_DATE_FORMAT,formatter);
  
		// Default for parsers
		formatter = new SimpleDateFormat(DESC_DATE_FORMAT);
		formatter.setLenient(false);
		DATE_PARSERS.put(DESC_DATE_FORMAT,formatter);
  
		// Default for parsers
		formatter = new SimpleDateFormat(DESC_DATETIME_FORMAT);
		formatter.setLenient(false);
		DATE_PARSERS.put(DESC_DATETIME_FORMAT,formatter);
  
		// For Date formatter
		DATE_FORMATTERS = CollectionsOperations.getInstance().newHashMapForSizeLowerThan(6);
		
		// Some formatters
		FastDateFormat formatter1 = null;
		formatter1 = FastDateFormat.getInstance(LATIN_DATE_FORMAT);
		DATE_FORMATTERS.put(LATIN_DATE_FORMAT,formatter1);
		
		formatter1 = FastDateFormat.getInstance(INTERNAL_LATIN_DATE_FORMAT);
		DATE_FORMATTERS.put(INTERNAL_LATIN_DATE_FORMAT,formatter1);
		
		formatter1 = FastDateFormat.getInstance(ENGLISH_DATE_FORMAT);
		DATE_FORMATTERS.put(ENGLISH_DATE_FORMAT,formatter1);
		
		formatter1 = FastDateFormat.getInstance(INTERNAL_ENGLISH_DATE_FORMAT);
		DATE_FORMATTERS.put(INTERNAL_ENGLISH_DATE_FORMAT,formatter1);
		
		formatter1 = FastDateFormat.getInstance(DESC_DATE_FORMAT);
		DATE_FORMATTERS.put(DESC_DATE_FORMAT,formatter1);
		
		formatter1 = FastDateFormat.getInstance(DESC_DATETIME_FORMAT);
		DATE_FORMATTERS.put(DESC_DATETIME_FORMAT,formatter1);
		
		// Some constants
		DATE_1890_01_01 = toCalendar("1890-01-01",DESC_DATE_FORMAT);
		DATE_1900_01_01 = toCalendar("1900-01-01",DESC_DATE_FORMAT);
		DATE_VERY_FUTURE = toCalendar("2200-01-01",DESC_DATE_FORMAT);
	} // static-initialization
	
	/**
	 * Private constructor
	 */
	private DateOperations() {
	}
	
	
	/**
	 * Outputs a string for the given date and format
	 * @param dt A Date
	 * @param fmt The format
	 * @return The string.
	 */
	public static String toString(Date dt,String fmt) {
		if (dt==null) return null;
		if (fmt==null) fmt = DESC_DATETIME_FORMAT;
		String result = null;
		try {
			FastDateFormat formatter = (FastDateFormat) DATE_FORMATTERS.get(fmt);
			if (formatter==null) {
				formatter = FastDateFormat.getInstance(fmt);
			}
			result = formatter.format(dt);
		} catch (Exception e) {
			if (_log.isWarnEnabled()) {
				_log.warn(new StringBuffer(CLSNAME).append(".toString() Exception thrown"),e);
			}
			result = null;
		}
		return result;
	}

	
	/**
	 * Outputs a string for the given date and format
	 * @param dt A Calendar
	 * @param fmt The format
	 * @return The string.
	 */
	public static String toString(Calendar dt,String fmt) {
		if (dt==null) return null;
		if (fmt==null) fmt = DESC_DATETIME_FORMAT;
		String result = null;
		try {
			FastDateFormat formatter = (FastDateFormat) DATE_FORMATTERS.get(fmt);
			if (formatter==null) {
				formatter = FastDateFormat.getInstance(fmt);
			}
			result = formatter.format(dt.getTime());
		} catch (Exception e) {
			if (_log.isWarnEnabled()) {
				_log.warn(new StringBuffer(CLSNAME).append(".toString() Exception thrown"),e);
			}
			result = null;
		}
		return result;
	}

	
	/**
	 * Converts a String into a Date.
	 * @param dt The string to be converted.
	 * @param fmt The format.
	 * @return The converted Date.
	 */
	public static Date toDate(String dt,String fmt) {
		if (dt==null) return null;
		if (fmt==null) fmt = DESC_DATETIME_FORMAT;
		Date result = null;
		try {
			SimpleDateFormat formatter = (SimpleDateFormat) DATE_PARSERS.get(fmt);
			if (formatter==null) {
				formatter = new SimpleDateFormat(fmt);
				formatter.setLenient(false);
			}
			synchronized (formatter) { result = formatter.parse(dt); }
		} catch (Exception e) {
			if (_log.isWarnEnabled()) {
				_log.warn("DateOperations.toDate() Exception thrown",e);
			}
			result = null;
		}
		return result;
	}

	
	/**
	 * Converts a String into a Calendar.
	 * @param dt The string to be converted.
	 * @param fmt The format.
	 * @return The converted Calendar.
	 */
	public static Calendar toCalendar(String dt,String fmt) {
		if (dt==null || dt.length()==0) return null;
		if (fmt==null) fmt = DESC_DATETIME_FORMAT;
		Calendar result = null;
		try {
			SimpleDateFormat formatter = (SimpleDateFormat) DATE_PARSERS.get(fmt);
			if (formatter==null) {
				formatter = new SimpleDateFormat(fmt);
				formatter.setLenient(false);
			}
			Date theDate; synchronized (formatter) { theDate = formatter.parse(dt); }
			if (theDate!=null) {
				result = Calendar.getInstance();
				result.clear();
				result.setTime(theDate);
			}
		} catch (Exception e) {
			if (_log.isWarnEnabled()) {
				_log.warn("DateOperations.toCalendar() Exception thrown",e);
			}
			result = null;
		}
		return result;
	}
	
	/**
	 * Converts a String, read as a GMT time, into a Calendar.
	 * @param dt The string to be converted.
	 * @param fmt The format.
	 * @return The converted Calendar.
	 */
	public static Calendar toCalendarGMT(String dt,String fmt) {
		if (dt==null) return null;
		if (fmt==null) fmt = DESC_DATETIME_FORMAT;
		Calendar result = null;
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(fmt);					
			formatter.setLenient(false);
			formatter.setTimeZone(TIMEZONE_GMT);
			Date theDate = formatter.parse(dt);
			if (theDate!=null) {
				result = Calendar.getInstance();
				result.clear();
				result.setTime(theDate);
			}
		} catch (Exception e) {
			if (_log.isWarnEnabled()) {
				_log.warn("DateOperations.toCalendar() Exception thrown",e);
			}
			result = null;
		}
		return result;
	}
	

	/**
	 * Converts a Calendar into a Date
	 * @param cal The Calendar to be converted.
	 * @return The converted Date.
	 */
	public static Date toDate(Calendar cal) {
		if (cal == null) return null;
		return cal.getTime();
	}
	
	
	/**
	 * Converts a Calendar into a java.sql.Date
	 * @param cal The Calendar to be converted.
	 * @return The converted SQL Date.
	 */
	public static java.sql.Date toSQLDate(Calendar cal) {
		java.sql.Date result = null;
		if (cal != null)
			result = new java.sql.Date(cal.getTime().getTime());
		return result;
	}
	
	
	/**
	 * Converts a Date into a Calendar
	 * @param dt The Date to be converted.
	 * @return The converted calendar.
	 */
	public static Calendar toCalendar(java.util.Date dt) {
		Calendar result = null;
		if (dt!=null) {
			result = Calendar.getInstance();
			result.clear();
			result.setTime(dt);
		}
		return result;
	}

	
	/**
	 * Converts a 2-digit year format into a 4-digit year format. 19xx is assumed for years within the range 20 - 99.
	 * 20xx is assumed for year within the range 00-19.
	 * @param c The Calendar to be transformed.
	 * @return c.
	 */
	public static Calendar toFourDigitsYear(Calendar c) {
		if (c!=null) {
			if (c.get(Calendar.YEAR)<20) {
				c.add(Calendar.YEAR,2000);
			} else if (c.get(Calendar.YEAR)<100) {
				c.add(Calendar.YEAR,1900);
			} //if-else
		}
		return c;
	}
	
	
	/**
	 * Converts a Calendar into a java.sql.Timestamp
	 * @param cal The Calendar to be converted.
	 * @return The converted SQL Timestamp.
	 */
	public static Timestamp toSQLTimestamp(Calendar cal) {
		Timestamp result = null;
		if (cal != null)
			result = new Timestamp(cal.getTime().getTime());
		return result;
	}
	
	
	/**
	 * Obtenemos la longitud de un mes determinado
	 * @param year El año.
	 * @param m Tomamos los meses del 1 (enero) al 12 (diciembre). En cualquier otro caso devuelve -1.
	 * @return El número de días del mes, o -1 si el mes no es válido.
	 */
	public static int getMonthLength(int year, int m) {
		if (m>=1 && m<=12) {
			if (isLeapYear(year)) {
				return LEAP_MONTH_LENGTH[m];
			}
			else {
				return MONTH_LENGTH[m];
			}
		}
		else {
			return -1; //Marcamos error con valor incorrecto
		}
	} //getMonthLength
	

	/**
	 * Get the result indicating whether the given year is a leap-year or not.
	 * @param y The year.
	 * @return True if it's a leap-year; false otherwise.
	 */
	public static boolean isLeapYear(int y) {
		boolean result = false;
		if (y%4==0) {
			if (y<1582 || y%100!=0 || y%400==0) {
				result = true;
			}
		}
		return result;
	} //fin isLeapYear
	
	
	//Obtiene el dia del año que corresponde a una fecha
	public static int dayOfYear(int year,int month,int day) {		
		if (isLeapYear(year)) {
			return ((275*month/9)-((month+9)/12) + day -30);
		}
		else {
			return ((275*month/9)-(((month+9)/12)<<1)+ day -30);
		}
	} //dayOfYear
	
	
	/**
	 * Returns a dates where Hours, Minute, Second..., all from Calendar fields, have been set to 0.
	 * @param c The date.
	 * @return The processed date.
	 */
	public static Calendar onlyDate(Calendar c) {
		if (c==null) return null;
		Date dt = c.getTime();
		String fmt = DESC_DATE_FORMAT;
		return toCalendar(toString(dt,DESC_DATE_FORMAT),DESC_DATE_FORMAT);
	}
	
	
	/**
	 * Gets the grade of the condition (date1) after (date2)
	 * @param date1
	 * @param date2
	 * @return True iff date1 after date2.
	 */
	public static boolean afterByDay(java.util.Date date1,java.util.Date date2) {
		long millis1 = date1.getTime() / (1000 * 60 * 60 * 24);
		long millis2 = date2.getTime() / (1000 * 60 * 60 * 24);
		return millis1>millis2;
	}
	
	
	/**
	 * Gets the grade of the condition (date1) before (date2)
	 * @param date1
	 * @param date2
	 * @return True iff date1 before date2.
	 */
	public static boolean beforeByDay(java.util.Date date1,java.util.Date date2) {
		long millis1 = date1.getTime() / (1000 * 60 * 60 * 24);
		long millis2 = date2.getTime() / (1000 * 60 * 60 * 24);
		return millis1<millis2;
	}
	
	
	
	/**
	 * Gets the grade of the condition (date1) equals (date2)
	 * @param date1
	 * @param date2
	 * @return True iff date1 is the same day as date2.
	 */
	public static boolean equalsByDay(java.util.Date date1,java.util.Date date2) {
		long millis1 = date1.getTime() / (1000 * 60 * 60 * 24);
		long millis2 = date2.getTime() / (1000 * 60 * 60 * 24);
		return millis1==millis2;
	}
	
	
	/**
	 * Gets the grade of the condition (date1) after (date2)
	 * @param date1
	 * @param date2
	 * @return True iff date1 after date2.
	 */
	public static boolean afterByDay(Calendar date1,Calendar date2) {
		return afterByDay(date1.getTime(),date2.getTime());
	}
	
	
	/**
	 * Gets the grade of the condition (date1) before (date2)
	 * @param date1
	 * @param date2
	 * @return True iff date1 before date2.
	 */
	public static boolean beforeByDay(Calendar date1,Calendar date2) {
		return beforeByDay(date1.getTime(),date2.getTime());
	}
	
	
	
	/**
	 * Gets the grade of the condition (date1) equals (date2)
	 * @param date1
	 * @param date2
	 * @return True iff date1 is the same day as date2.
	 */
	public static boolean equalsByDay(Calendar date1,Calendar date2) {
		return equalsByDay(date1.getTime(),date2.getTime());
	}
	
	
	public static Calendar today() {
		return onlyDate(Calendar.getInstance());
	}
	
	
	public static Calendar now() {
		return Calendar.getInstance();
	}
	
	
	public static Calendar tomorrow() {
		Calendar result = today();
		result.add(Calendar.DAY_OF_MONTH,1);
		return result;
	}
	
	
	public static Calendar yesterday() {
		Calendar result = today();
		result.add(Calendar.DAY_OF_MONTH,-1);
		return result;
	}
	
	
	/**
	 * Sets the given hours, minutes and seconds into the given date.
	 * @param c The date.
	 * @param hour The hours.
	 * @param minutes The minutes.
	 * @param seconds The seconds.
	 * @return The processed date.
	 */
	public static Calendar setHourToDate(Calendar c,int hour,int minutes,int seconds) {
		if (c==null) return null;
		Date dt = c.getTime();
		String tmp = new StringBuffer(toString(dt,DESC_DATE_FORMAT))
			.append(" ").append(hour).append(":")
			.append(minutes).append(":")
			.append(seconds).toString();
		return toCalendar(tmp,DESC_DATETIME_FORMAT);
	}
	
	
	/**
	 * Get the most recent date from a list.
	 * @param dates The dates array.
	 * @return The result date.
	 */
	public static Date max(Date[] dates) {
		if (dates==null) return null;
		Date result = null;
		for (int i=0 ; i<dates.length ; i++) {
			Date dt = dates[i];
			if (dt!=null) {
				if (result==null) {
					result = dt;
				} else {
					if (dt.after(result)) {
						result = dt;
					} //if-else
				} //if-else
			} //if
		} //for
		return result;
	} //max

	public static Date addMonthToDate(Date fecha, int numMont) {

		Calendar cal = Calendar.getInstance();
		cal.setTime(fecha);
		cal.add(Calendar.MONTH, numMont);

		return cal.getTime();
	}
	
	public static Date addDaysToDate(Date fecha, int numDays) {

		Calendar cal = Calendar.getInstance();
		cal.setTime(fecha);
		cal.add(Calendar.DATE, numDays);

		return cal.getTime();
	}
	
	public static Date addHoursToDate(Date fecha, int numHours) {

		Calendar cal = Calendar.getInstance();
		cal.setTime(fecha);
		cal.add(Calendar.HOUR, numHours);

		return cal.getTime();
	}
	
	public static Date addSecondsToDate(Date fecha, int numSeconds) {

		Calendar cal = Calendar.getInstance();
		cal.setTime(fecha);
		cal.add(Calendar.SECOND, numSeconds);

		return cal.getTime();
	}
	
	
	public static long differenceInHours(Date d1, Date d2) {
		
		//Si alguno de los dos es nulo tomamos el actual
        if(d1==null||d2==null){
            Date now = new Date();
            if(d1==null) d1 = now;
            if(d2==null) d2 = now;
        }

        return (d1.getTime() - d2.getTime()) / (1000 * 60 * 60);
	}
	
	
	/**
	 * @param d1
	 * @param d2
	 * @return decimal value for the exact difference between d1 and d2 in months. 
	 * Based on a theoretical 30.44 days per month.
	 */
	public static double differenceInMoths(Date d1, Date d2) {
		
		//Si alguno de los dos es nulo tomamos el actual
        if(d1==null||d2==null){
            Date now = new Date();
            if(d1==null) d1 = now;
            if(d2==null) d2 = now;
        }

        return (d2.getTime() - d1.getTime()) / AVERAGE_MILLIS_PER_MONTH;
	}
}
