/*
 * Checks the ReflectionOperations helpers that load classes and create instances by name, and how
 * they answer a missing class, an abstract class, or a class named by a system property that does
 * not extend the requested type.
 */
package es.seltedor.common.util.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class ReflectionOperationsTest {

	@Test
	public void loadsClassesByNameQuietly() {
		assertEquals(ArrayList.class, ReflectionOperations.loadClassQuietly("java.util.ArrayList"));
		assertNull(ReflectionOperations.loadClassQuietly("no.such.Clase"));
		// Names are tried in array order, and the first one that loads is returned.
		assertEquals(HashMap.class, ReflectionOperations.tryToLoadOneClass(new String[] {"no.such.Clase", "java.util.HashMap"}));
		assertTrue(ReflectionOperations.loadClassAndGetInstanceSilently("java.util.ArrayList") instanceof ArrayList);
		// An abstract class cannot be instantiated, so the result is null rather than an
		// exception.
		assertNull(ReflectionOperations.loadClassAndGetInstanceSilently("java.util.AbstractList"));
	}

	/** The implementation named by a system property must extend the given class. */
	@Test
	public void subclassFromSystemPropertyIsChecked() {
		String prop = "ReflectionOperationsTest.impl";
		try {
			System.setProperty(prop, "java.util.ArrayList");
			assertTrue(ReflectionOperations.loadSubClassAndGetInstanceFromSysProperty(prop, AbstractList.class) instanceof ArrayList);
			// A class that does not extend the given type gives null.
			assertNull(ReflectionOperations.loadSubClassAndGetInstanceFromSysProperty(prop, HashMap.class));
			// Naming the requested class itself also gives null, so only a strict subclass is
			// accepted.
			assertNull(ReflectionOperations.loadSubClassAndGetInstanceFromSysProperty(prop, ArrayList.class));
		} finally {
			// Clearing the property in finally keeps it from leaking into other tests.
			System.clearProperty(prop);
		}
		// Once the property is unset, there is no class to load, and the result is null.
		assertNull(ReflectionOperations.loadSubClassAndGetInstanceFromSysProperty(prop, AbstractList.class));
	}
}
