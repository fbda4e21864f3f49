/*
 * Exercises Log4jOperations against the live log4j hierarchy: it sets and reads levels by logger
 * name, with "Root" meaning the root logger, and lists loggers in name order. Level changes are
 * global to the JVM, so the first test saves the levels it touches and restores them at the end.
 */
package es.seltedor.common.util.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Test;

public class Log4jOperationsTest {

	/** The admin changes a logger's level; loggers below it that set no level show the inherited one. */
	@Test
	public void setsAndReadsLoggerLevels() {
		// The child logger must exist in the repository before its inherited level can be read.
		Logger.getLogger("es.prueba.admin.hijo");
		// Saved so the finally block can restore the shared levels for other tests.
		Level rootLevel = Logger.getRootLogger().getLevel();
		Level adminLevel = Logger.getLogger("es.prueba.admin").getLevel();
		try {
			assertTrue(Log4jOperations.setLoggerLevel("es.prueba.admin", "WARN"));
			assertEquals("WARN", Log4jOperations.getCurrentLoggerLevel("es.prueba.admin"));
			// The child has no level of its own, so the level reported for it is the one inherited
			// from its parent.
			assertEquals("WARN", Log4jOperations.getCurrentLoggerLevel("es.prueba.admin.hijo"));
			assertTrue(Log4jOperations.setLoggerLevel("Root", "ERROR"));
			assertEquals("ERROR", Log4jOperations.getCurrentLoggerLevel("Root"));
			// An unknown level name is still reported as success, and the child then shows DEBUG.
			assertTrue(Log4jOperations.setLoggerLevel("es.prueba.admin", "nivel-raro"));
			assertEquals("DEBUG", Log4jOperations.getCurrentLoggerLevel("es.prueba.admin.hijo"));
		} finally {
			Logger.getRootLogger().setLevel(rootLevel);
			Logger.getLogger("es.prueba.admin").setLevel(adminLevel);
		}
	}

	@Test
	public void listsLoggersSortedByName() {
		// Created in reverse name order, so the check cannot pass just by following creation
		// order.
		Logger.getLogger("es.prueba.b");
		Logger.getLogger("es.prueba.a");
		List<String> names = new ArrayList<String>();
		for (Object logger : Log4jOperations.getSortedLoggers()) {
			names.add(((Logger) logger).getName());
		}
		assertTrue(names.containsAll(Arrays.asList("es.prueba.a", "es.prueba.b")));
		List<String> sorted = new ArrayList<String>(names);
		Collections.sort(sorted);
		// Comparing with a sorted copy proves the whole list is in ascending name order, not just
		// the two test loggers.
		assertEquals(sorted, names);
	}
}
