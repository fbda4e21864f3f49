/*
 * Checks the null-tolerant conversions of BasicTypesOperations: currency formatting from the
 * configuration, boolean flags in Spanish and English, defaults when parsing fails, and conversion
 * of values read from JDBC rows.
 */
package es.seltedor.common.util.commons;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.junit.Test;

public class BasicTypesOperationsTest {

	/** Amounts are formatted and parsed with the currency keys of the shipped configuration. */
	@Test
	public void amountsUseConfiguredCurrencyFormat() {
		// 1234.5 prints with a dot for thousands and two decimals after a comma, and parsing
		// accepts a single decimal digit.
		assertEquals("1.234,50", BasicTypesOperations.toString(Double.valueOf(1234.5)));
		assertEquals(Double.valueOf(1234.5), BasicTypesOperations.toDouble("1.234,5"));
		// A null amount formats as the empty string, while blank or non-numeric text parses to
		// null rather than throwing.
		assertEquals("", BasicTypesOperations.toString((Double) null));
		assertNull(BasicTypesOperations.toDouble("  "));
		assertNull(BasicTypesOperations.toDouble("abc"));
	}

	@Test
	public void booleansAcceptTheSpanishAndEnglishFlags() {
		// " s " is trimmed and read as true, "Off" is false whatever its case, and an unknown word
		// such as "quizas" returns the default passed in.
		assertTrue(BasicTypesOperations.toBoolean(" s ", false));
		assertTrue(BasicTypesOperations.toBoolean("yes", false));
		assertFalse(BasicTypesOperations.toBoolean("Off", true));
		assertTrue(BasicTypesOperations.toBoolean("quizas", true));
		// The Boolean variant gives null for empty input instead of a default.
		assertNull(BasicTypesOperations.toBooleanObject(""));
		assertEquals(Boolean.FALSE, BasicTypesOperations.toBooleanObject("N"));
	}

	@Test
	public void conversionsAndComparisonsAreNullSafe() {
		assertTrue(BasicTypesOperations.equals(null, null));
		assertFalse(BasicTypesOperations.equals("a", null));
		assertTrue(BasicTypesOperations.equalsIgnoreCase("QR", "qr"));
		assertEquals("d", BasicTypesOperations.safeToString(null, "d"));
		// Unparseable or blank input falls back to the given default.
		assertEquals(Integer.valueOf(7), BasicTypesOperations.toInteger("x", 7));
		assertEquals(Long.valueOf(12), BasicTypesOperations.toLongObject(" ", 12L));
		// The empty token between the two separators is dropped, so "a;b;;c" gives three elements.
		assertArrayEquals(new String[] {"a", "b", "c"}, BasicTypesOperations.toStringArray("a;b;;c", ";"));
		assertEquals("1, 2", BasicTypesOperations.toString(new int[] {1, 2}, ", "));
		assertEquals(0, BasicTypesOperations.getSize((Object[]) null));
	}

	/** Values read from JDBC rows (SpringHibernateJdbcWrapper) are turned into Java types. */
	@Test
	public void rowValuesAreConverted() {
		// JDBC numbers arrive as BigDecimal or as text and are narrowed to the requested wrapper
		// type.
		assertEquals(Integer.valueOf(3), BasicTypesOperations.objectToInteger(new BigDecimal("3")));
		assertEquals(Long.valueOf(4), BasicTypesOperations.objectToLong("4"));
		assertEquals(Double.valueOf(2.5), BasicTypesOperations.objectToDouble(new BigDecimal("2.5")));
		// A Timestamp keeps its milliseconds: 1000 ms in gives 1000 ms out.
		Date d = BasicTypesOperations.objectToDate(new Timestamp(1000L));
		assertEquals(1000L, d.getTime());
		// The expected bytes use the platform default charset, the same one String.getBytes uses.
		assertArrayEquals("ab".getBytes(), BasicTypesOperations.objectToBytes("ab"));
	}
}
