/*
 * Checks that DateOperations formats, parses and truncates dates, that parsing is strict, and that
 * parallel threads each get their own parsed result back.
 */
package es.seltedor.common.util.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class DateOperationsTest {

	@Test
	public void formatsParsesAndTruncatesDates() {
		Calendar c = DateOperations.toCalendar("29/02/2024 17:45:10", DateOperations.INTERNAL_LATIN_DATE_FORMAT);
		// Passing a null format prints the date as year-month-day followed by the 24-hour time.
		assertEquals("2024-02-29 17:45:10", DateOperations.toString(c, null));
		assertEquals("29/02/2024 00:00:00",
				DateOperations.toString(DateOperations.onlyDate(c), DateOperations.INTERNAL_LATIN_DATE_FORMAT));
		Date d = DateOperations.toDate("2024-03-01", DateOperations.DESC_DATE_FORMAT);
		// From 29/02 17:45:10 to 01/03 00:00:00 is 6 h 14 min 50 s, and the expected result is 6,
		// so the difference is truncated to whole hours.
		assertEquals(6L, DateOperations.differenceInHours(d, c.getTime()));
	}

	/** Parsing is strict: impossible dates and other formats give null. */
	@Test
	public void invalidDatesGiveNull() {
		// 30 February is rejected instead of rolling over to March, so parsing is not lenient.
		assertNull(DateOperations.toDate("30/02/2024", DateOperations.LATIN_DATE_FORMAT));
		assertNull(DateOperations.toCalendar("2024-02-01", DateOperations.LATIN_DATE_FORMAT));
		// Empty input with no format yields null, not an exception.
		assertNull(DateOperations.toCalendar("", null));
	}

	/** Request threads parse dates at the same time (onlyDate from the search criteria). */
	@Test
	public void concurrentParsingGivesEachThreadItsOwnDate() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(4);
		try {
			List<Future<String>> results = new ArrayList<Future<String>>();
			for (int t = 0; t < 4; t++) {
				// Each thread gets a different date, such as 10/01/2010 for t=0 and 11/02/2011 for
				// t=1, so a result leaking between threads shows up as a mismatch.
				final String day = String.format("%02d/0%d/20%02d", 10 + t, 1 + t, 10 + t);
				results.add(pool.submit(new Callable<String>() {
					public String call() {
						for (int i = 0; i < 2000; i++) {
							String back = DateOperations.toString(DateOperations.toDate(day, DateOperations.LATIN_DATE_FORMAT), DateOperations.LATIN_DATE_FORMAT);
							// Returns the first wrong round trip, so the assertion reports what
							// came back.
							if (!day.equals(back)) return back;
						}
						return day;
					}
				}));
			}
			for (int t = 0; t < 4; t++) {
				assertEquals(String.format("%02d/0%d/20%02d", 10 + t, 1 + t, 10 + t), results.get(t).get());
			}
		} finally {
			// shutdownNow runs even if an assertion fails, so no pool threads are left running.
			pool.shutdownNow();
		}
	}
}
