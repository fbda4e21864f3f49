package es.seltedor.common.util.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import es.seltedor.common.util.exceptions.MessagesEnum;

import java.util.Locale;

import org.junit.Test;

public class I18nManagerTest {

	/** An exception message key translated from textos/messages with its parameters. */
	@Test
	public void translatesKeyWithParametersFromShippedBundle() {
		MessagesEnum msg = MessagesEnum.ERR_FIELDRANGE;
		String text = I18nManager.getInstance(null).translate(msg.getMessageKey(), I18nManager.MAIN_LANGUAGE, "?",
				new Object[] {"Importe", 1, 10});
		assertEquals("El campo \" Importe \" debe tener un valor entre \" 1 \" y \" 10 \"", text);
	}

	@Test
	public void missingKeyGivesDefaultAndOtherLocaleFallsBackToBaseBundle() {
		I18nManager i18n = I18nManager.getInstance(null);
		assertEquals("def", i18n.translate("no.such.key", new Locale("gl", "ES"), "def"));
		assertNull(i18n.translate(Locale.ENGLISH, "no.such.key"));
		assertEquals("Error desconocido X", i18n.translate("errors.UnknownError", new Locale("gl", "ES"), null, new Object[] {"X"}));
	}

	/** A client without its own bundle, or with a numeric (SaaS) id, uses the default manager. */
	@Test
	public void clientWithoutOwnBundleUsesDefaultManager() {
		I18nManager def = I18nManager.getInstance(null);
		assertSame(def, I18nManager.getInstance("CLI"));
		assertSame(def, I18nManager.getInstance("123"));
	}
}
