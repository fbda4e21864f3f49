/*
 * Checks that filterList keeps the elements a Predicate accepts, in their original order, and
 * returns null for a null list. It also checks that toMap keys each element with a
 * KeyRetrievalMethod.
 */
package es.seltedor.common.util.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.seltedor.common.util.commons.Predicate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CollectionsOperationsTest {

	@Test
	public void filtersListsAndIndexesByKey() {
		List<String> names = Arrays.asList("ana", "luis", "alba");
		List<String> withA = CollectionsOperations.filterList(names, new Predicate<String>() {
			public boolean evaluate(String bean) {
				return bean.startsWith("a");
			}
		});
		assertEquals(Arrays.asList("ana", "alba"), withA);
		assertNull(CollectionsOperations.filterList(null, null));

		Map byLength = CollectionsOperations.getInstance().toMap(names, new KeyRetrievalMethod() {
			public Object getKey(Object o) {
				// The key is an autoboxed Integer, so the lookups below must also use Integer
				// keys.
				return ((String) o).length();
			}
		});
		// The lengths are ana 3, luis 4, alba 4, so alba is expected under key 4: a later element
		// with the same key replaces an earlier one.
		assertEquals("alba", byLength.get(4));
		assertEquals("ana", byLength.get(3));
	}
}
