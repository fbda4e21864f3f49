/*
 * Checks how ConfigurationManager resolves configuration files per client, and which defaults its
 * typed getters return when a key is missing.
 */
package es.seltedor.common.util.configuration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ConfigurationManagerTest {

	/** config-CLI.xml: the client's own file wins, the common files of config.xml fill in the rest. */
	@Test
	public void clientConfigurationOverridesAndInheritsCommonKeys() {
		ConfigurationManager cli = ConfigurationManager.getInstance("cli1");
		// The client's value en replaces the common value es that a call without a client reads.
		assertEquals("en", cli.getStringParameter("IDIOMA_MONEDA"));
		assertEquals(Integer.valueOf(2), cli.getIntegerParameter("NUM_MAX_DECIMAL_MONEDA", null));
		// Both client ids must resolve to the same cached instance, not merely to equal data.
		assertSame(cli, ConfigurationManager.getInstance("CLI"));
	}

	/** A client without config-<CLID>.xml, and no client at all, read config.xml. */
	@Test
	public void clientWithoutOwnFileAndNoClientUseConfigXml() {
		ConfigurationManager common = ConfigurationManager.getInstance(null);
		assertEquals("es", common.getStringParameter("IDIOMA_MONEDA"));
		// An unknown client id falls back to the common configuration and reads es.
		assertEquals("es", ConfigurationManager.getInstance("XYZ").getStringParameter("IDIOMA_MONEDA"));
		assertEquals(Boolean.TRUE, common.getBooleanParameter("MOSTRAR_SEPARADOR_MILES_MONEDA"));
	}

	@Test
	public void missingKeysGiveTheDefaults() {
		ConfigurationManager common = ConfigurationManager.getInstance(null);
		String[] def = new String[] {"a", "b"};
		// Each typed getter returns the caller's default for a missing key.
		assertArrayEquals(def, common.getStringArrayParameter("no.such.key", def));
		assertEquals("d", common.getStringParameter("no.such.key", "d"));
		assertEquals(Long.valueOf(7), common.getLongParameter("no.such.key", Long.valueOf(7)));
		assertEquals(3, common.getByteParameter("no.such.key", (byte) 3));
		// Without a default argument, a missing boolean key returns null, not false.
		assertNull(common.getBooleanParameter("no.such.key"));
	}
}
