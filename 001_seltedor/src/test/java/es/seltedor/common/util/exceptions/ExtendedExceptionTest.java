/*
 * Checks that ExtendedException and InternalErrorException format their message from MessagesEnum
 * and its parameters, and that the detailed message carries the code, the caller's trace info and
 * the innermost root cause, or a given detail.
 */
package es.seltedor.common.util.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import es.seltedor.merlin.licitacion.commons.utils.ApplicationContextProvider;

import org.junit.Test;

public class ExtendedExceptionTest {

	/** The message is formatted from MessagesEnum; the detailed message carries the trace info and the root cause. */
	@Test
	public void detailedMessageCarriesTraceInfoAndRootCause() {
		// The expected line is the next one, where the trace info is captured, so these two lines
		// must stay adjacent.
		int line = new Throwable().getStackTrace()[0].getLineNumber() + 1; // la de newTraceInfoFor, justo debajo
		TraceInfo ti = ApplicationContextProvider.newTraceInfoFor(this, true);
		Exception root = new IllegalStateException("disco lleno");
		// The root cause sits under a wrapper, and the detailed message must report the innermost
		// cause, not the wrapper.
		ExtendedException e = new ExtendedException(MessagesEnum.ERR_FIELDREQUIRED, new Object[] {"NIF"},
				new RuntimeException("envoltorio", root), ti);

		// The parameter NIF is inserted between spaces inside the quotes of the message text.
		assertEquals("Es necesario especificar el campo \" NIF \"", e.getMessage());
		assertEquals("errors.FieldRequired", e.getMessageKey());
		String detail = e.getDetailedMessage();
		assertTrue(detail, detail.startsWith("[ExtendedException:\n| Message=Es necesario especificar el campo \" NIF \""));
		assertTrue(detail, detail.contains("| Code='802'"));
		// Class, method and line must match the caller of newTraceInfoFor, which is this test
		// method.
		assertTrue(detail, detail.contains("className='" + getClass().getName() + "', methodName='detailedMessageCarriesTraceInfoAndRootCause', lineNumber=" + line));
		assertTrue(detail, detail.contains("| RootCause=[java.lang.IllegalStateException:\n| Message=disco lleno"));
		assertTrue(detail, detail.endsWith("\n|]"));
	}

	/** A given detailed message wins; the default message parameters come from MessagesEnum when none are passed. */
	@Test
	public void internalErrorKeepsGivenDetailAndDefaultParameters() {
		Exception cause = new Exception("sin conexion");
		// With null as the third argument, the detailed message is the cause's message, and BD is
		// formatted into the unknown-error text.
		InternalErrorException e = new InternalErrorException(MessagesEnum.ERR_UNKNOWNERROR, new Object[] {"BD"}, null, cause);
		assertEquals("Error desconocido BD", e.getMessage());
		assertEquals("sin conexion", e.getDetailedMessage());
		assertEquals("999", e.getCode());
		assertSame(cause, e.getCause());
		// With null parameters the message is still formatted in full, and a null trace info
		// prints as TraceInfo=null.
		ExtendedException ee = new ExtendedException(MessagesEnum.ERR_INVALIDSTATUS, null, null, null);
		assertEquals("El estado actual no permite ejecutar la operaci\u00f3n requerida", ee.getMessage());
		assertTrue(ee.getDetailedMessage().contains("| TraceInfo=null"));
	}
}
