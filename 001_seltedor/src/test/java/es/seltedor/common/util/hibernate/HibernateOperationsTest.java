/*
 * Checks the text that HibernateOperations gives for search-form criteria and orders, the IN and
 * date-range shortcuts, and how a raw count result list becomes a Long. Each assertion compares
 * toString output with literal text, or expects null where no criterion should be built.
 */
package es.seltedor.common.util.hibernate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

public class HibernateOperationsTest {

	@Test
	public void criterionsForSearchForms() {
		assertEquals("estado=A", HibernateOperations.newEqCriterion("estado", "A").toString());
		// A null value is expected to become an "is null" test rather than a comparison with null.
		assertEquals("estado is null", HibernateOperations.newEqCriterion("estado", null).toString());
		assertEquals("estado<>A", HibernateOperations.newNeCriterion("estado", "A").toString());
		// The third argument true adds an "is null or" branch so rows with no value also match;
		// with false, as on the next line, only the bare comparison is left.
		assertEquals("importe is null or importe>=10", HibernateOperations.newGeCriterion("importe", 10, true).toString());
		assertEquals("importe<10", HibernateOperations.newLtCriterion("importe", 10, false).toString());
		assertEquals("importe desc", HibernateOperations.newOrder("importe", false).toString());
	}

	/** One value becomes an equality; null is an empty IN only when asked. */
	@Test
	public void inCriterionRules() {
		// A list with one element collapses to a plain equality instead of an IN.
		assertEquals("tipo=1", HibernateOperations.newInCriterion("tipo", Collections.singletonList(1), false).toString());
		assertEquals("tipo in (1, 2)", HibernateOperations.newInCriterion("tipo", Arrays.asList(1, 2), false).toString());
		// For a null list, true asks for an empty IN that matches no row, while false, below,
		// gives no criterion at all.
		assertEquals("tipo in ()", HibernateOperations.newInCriterion("tipo", null, true).toString());
		assertNull(HibernateOperations.newInCriterion("tipo", null, false));
	}

	@Test
	public void dateRangeUsesTheGivenEnds() {
		Date d = new Date(0L);
		// With both ends given the result is a between; with only the end and true, it becomes an
		// upper bound plus "is null".
		assertEquals("fecha between " + d + " and " + d, HibernateOperations.newDateBetweenCriterion("fecha", d, d, false).toString());
		assertEquals("fecha is null or fecha<=" + d, HibernateOperations.newDateBetweenCriterion("fecha", null, d, true).toString());
		// With both ends null no criterion is built, even when nulls are allowed.
		assertNull(HibernateOperations.newDateBetweenCriterion("fecha", null, null, true));
	}

	/** Row counts come back as one scalar (Projections.rowCount, HQL count). */
	@Test
	public void decodesCountResults() {
		// An Integer count of 5 is expected back as Long 5; two rows, a non-numeric value or a
		// null list all give null.
		assertEquals(Long.valueOf(5), HibernateOperations.decodeCountResult(Collections.singletonList(5)));
		assertNull(HibernateOperations.decodeCountResult(Arrays.asList(1L, 2L)));
		assertNull(HibernateOperations.decodeCountResult(Collections.singletonList("x")));
		assertNull(HibernateOperations.decodeCountResult(null));
	}
}
