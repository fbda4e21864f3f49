package es.seltedor.common.util.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Locale;

import org.junit.Test;

public class I18nManagerTest {

	@Test
	public void missingKeyGivesDefaultAndOtherLocaleFallsBackToBaseBundle() {
		I18nManager i18n = I18nManager.getInstance(null);
		assertEquals("def", i18n.translate("no.such.key", new Locale("gl", "ES"), "def"));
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
