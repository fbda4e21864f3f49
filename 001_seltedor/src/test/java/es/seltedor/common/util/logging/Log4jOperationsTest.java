package es.seltedor.common.util.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Test;

public class Log4jOperationsTest {

	/** The admin changes a logger's level; loggers below it that set no level show the inherited one. */
	@Test
	public void setsAndReadsLoggerLevels() {
		Logger.getLogger("es.prueba.admin.hijo");
		Level rootLevel = Logger.getRootLogger().getLevel();
		try {
			assertTrue(Log4jOperations.setLoggerLevel("es.prueba.admin", "WARN"));
			assertEquals("WARN", Log4jOperations.getCurrentLoggerLevel("es.prueba.admin"));
			assertEquals("WARN", Log4jOperations.getCurrentLoggerLevel("es.prueba.admin.hijo"));
			assertTrue(Log4jOperations.setLoggerLevel("Root", "ERROR"));
			assertEquals("ERROR", Log4jOperations.getCurrentLoggerLevel("Root"));
			assertTrue(Log4jOperations.setLoggerLevel("es.prueba.admin", "nivel-raro"));
			assertEquals("DEBUG", Log4jOperations.getCurrentLoggerLevel("es.prueba.admin.hijo"));
		} finally {
			Logger.getRootLogger().setLevel(rootLevel);
		}
	}

	@Test
	public void listsLoggersSortedByName() {
		Logger.getLogger("es.prueba.b");
		Logger.getLogger("es.prueba.a");
		List loggers = Log4jOperations.getSortedLoggers();
		int a = -1, b = -1;
		for (int i = 0; i < loggers.size(); i++) {
			String name = ((Logger) loggers.get(i)).getName();
			if (name.equals("es.prueba.a")) a = i;
			if (name.equals("es.prueba.b")) b = i;
		}
		assertTrue(a >= 0 && a < b);
	}
}
