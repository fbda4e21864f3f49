/*
 * Checks that giving a property a domain presets its UI component and a validation pattern, and
 * clears a multivalued flag set earlier.
 */
package es.seltedor.common.util.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.seltedor.common.util.metadata.PropertyMetadata.PropertyComponent;
import es.seltedor.common.util.metadata.PropertyMetadata.PropertyDomain;

import org.junit.Test;

public class PropertyMetadataTest {

	/** A domain presets the UI and the pattern. */
	@Test
	public void domainPresetsComponentAndPattern() {
		PropertyMetadata<String> pm = new PropertyMetadata<String>(String.class, "nombre");
		// Set before the domain, to show that setDomain resets it to false.
		pm.setMultivalued(true);
		pm.setDomain(PropertyDomain.PERSON_NAME);
		assertFalse(pm.isMultivalued());
		assertEquals(PropertyComponent.TEXTBOX, pm.getUiComponent());
		// The pattern carries no message key; its default value is the regular expression that is
		// used.
		assertNull(pm.getRegexpPattern().getKey());
		// Accented letters and spaces in a person name must match, while markup characters must
		// not.
		assertTrue("Jos\u00e9 P\u00e9rez N\u00fa\u00f1ez".matches(pm.getRegexpPattern().getDefaultValue()));
		assertFalse("<script>".matches(pm.getRegexpPattern().getDefaultValue()));
	}
}
