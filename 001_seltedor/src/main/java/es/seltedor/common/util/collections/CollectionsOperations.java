/*
 * Groups factory and conversion helpers for lists, sets and maps, reached through a lazily created
 * shared instance plus two static methods. Most converters return null for null input and build a
 * fresh collection otherwise. The sizing helpers pick an initial capacity from the expected size
 * using the threshold constants. toMap and toSortedMap rely on a caller-supplied
 * KeyRetrievalMethod to derive each element's key, and the empty immutable list and map are shared
 * constants handed to every caller.
 */
package es.seltedor.common.util.collections;

import es.seltedor.common.util.commons.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.collections.Transformer;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CollectionsOperations 
{
    
    private static final String CLSNAME = "CollectionsOperations";

    private static final Log _log = LogFactory.getLog(CollectionsOperations.class);
    
    private static final List EMPTY_INMUTABLE_LIST = Collections.unmodifiableList(new ArrayList(0));

    private static final Map EMPTY_INMUTABLE_MAP = Collections.unmodifiableMap(new HashMap(0));

    protected static final int MAP_INITIAL_CAPACITY_THRESHOLD = 10;
    
    protected static final int LIST_MAXSIZE_THRESHOLD = 50;
    
    private static final float LIST_LOADFACTOR_THRESHOLD = 0.2f;
    
    
    /**
     * Created on first use by getInstance; reset sets it back to null so the next getInstance
     * builds a new instance.
     */
    private static CollectionsOperations SINGLETON = null;
    
    protected CollectionsOperations()
    {

    }

    public static CollectionsOperations getInstance()
    {
        // The null check happens outside the lock and is repeated inside initSingleton, so
        // concurrent first calls enter the synchronized method but only one of them assigns
        // SINGLETON.
        if (SINGLETON == null) initSingleton();
        return SINGLETON;
    }
    
    private static synchronized void initSingleton()
    {
        if (_log.isInfoEnabled())
        {
                _log.debug(CLSNAME + ".initSingleton() BEGIN");
        }
        
        if (SINGLETON == null)
        {
                SINGLETON = new CollectionsOperations();
        }
        
			
        if (_log.isInfoEnabled())
        {
                _log.debug(CLSNAME + ".initSingleton() END");
        }        	
    }
    
    
    /**
     * Permite resetear esta instancia singleton pasando la misma a estado invalido.
     * Subsecuentes invocaciones pasaran por el metodo synchronized para re-crear
     * una nueva instancia singleton.
     */
    public void reset()
    {
            SINGLETON = null;
    }

    /**
     *
     * Retorna una nueva lista vacia para elementos del tipo indicado
     *
     * @param cls
     * @return
     */
    public <T> List<T> newList(Class<T> cls)
    {
        // The cls argument only fixes the element type; the list always starts with capacity 10.
        return new ArrayList<T>(10);
    }
    
    
    /**
     * Genera un nuevo ArrayList vacio.
     * @return
     */
    public List newArrayList()
    {
        return new ArrayList();
    }
    
    public List newArrayList(int initialCapacity)
    {
        return new ArrayList(initialCapacity);
    }

    /**
     * Genera una List cuyo tamanio no excede maxSize. Si maxSize supera
     * LIST_MAXSIZE_THRESHOLD y la proporcion de capacidad sin usar supera
     * LIST_LOADFACTOR_THRESHOLD, se dimensiona con initialCapacity; en otro
     * caso se dimensiona directamente con maxSize.
     *
     * @param initialCapacity
     * @param maxSize
     * @return
     */
    public List newArrayListForSizeLowerThan(int initialCapacity, int maxSize)
    {
        // Worked example: initialCapacity 10 and maxSize 100 give an unused share of 90/100 = 0.9,
        // above 0.2, so capacity 10 is used. initialCapacity 90 and maxSize 100 give 0.1, so the
        // list is sized 100 directly. Any maxSize of 50 or less also goes straight to maxSize.
        if ((maxSize > initialCapacity)            
                         && (maxSize > LIST_MAXSIZE_THRESHOLD)
                             && (!(((float) (maxSize - initialCapacity) / maxSize)
                                   <= LIST_LOADFACTOR_THRESHOLD)))
            return newArrayList(initialCapacity);
            
          return new ArrayList(maxSize);
    }
    
    
    
    public List newArrayList(Collection copyFrom)
    {
        return new ArrayList(copyFrom);
    }

    /**
     * Genera un nuevo List con el contenido del array indicado
     * @param values
     * @return
     */
    public List newArrayList(Object[] values)
    {
            // A null array yields null rather than an empty list; null elements are kept.
            if (values == null) return null;
            List result = newArrayList(values.length);
            for (int i=0;i<values.length;i++)
            {
                    Object value = values[i];
                    result.add(value);
            }
            return result;
    }
    
    
    public List newLinkedList()
    {
        return new LinkedList();
    }

    public Map newHashMap()
    {
        return new HashMap();
    }
    
    public Map newHashMap(int initialCapacity)
    {
        return new HashMap(initialCapacity);
    }
    
    public Map newHashMapForSizeLowerThan(int maxSize)
    {
    		// Sizes small maps exactly: maxSize 5 gives new HashMap(5), while maxSize 11 or more
    		// falls back to the default HashMap capacity.
    		return ((maxSize <= MAP_INITIAL_CAPACITY_THRESHOLD) ?
  				new HashMap(maxSize) : new HashMap());
    }
    
    public Map newLinkedHashMap(int initialCapacity)
    {
    	return new LinkedHashMap(initialCapacity); 
    }    

    public Set newSet()
    {
        return newHashSet();
    }

    public Set newHashSet()
    {
        return new HashSet();
    }

    public Set newHashSet(int initialCapacity)
    {
        return new HashSet(initialCapacity);
    }
    
    public Set newHashSet(Collection copyFrom)
    {
        return new HashSet(copyFrom);
    }
    
    /**
     * Genera un nuevo HashSet con el contenido del array indicado
     * @param values
     * @return
     */
    public Set newHashSet(Object[] values)
    {
            // Duplicate array elements collapse into one entry, so the set can be smaller than
            // values.length.
            if (values == null) return null;
            Set result = newHashSet(values.length);
            for (int i=0;i<values.length;i++)
            {
                    Object value = values[i];
                    result.add(value);
            }
            return result;
    }

		public SortedSet newTreeSet(Collection copyFrom)
		{
				// A null source gives an empty TreeSet; otherwise elements are sorted by natural
				// ordering, so they must be mutually Comparable.
				if( copyFrom == null )
				{						
						return new TreeSet();
				}
				else
				{
						return new TreeSet(copyFrom);
				}
		}

    public Set newOrderedSet()
    {
        return new LinkedHashSet();
    }
    
    /**
     * Crea una LinkedHashSet a partir de una coleccion.
     *
     * @param copyFrom
     *
     * @return
     */
    public Set newOrderedSet(Collection copyFrom)
    {
        // Keeps the source's iteration order while dropping duplicates.
        return new LinkedHashSet(copyFrom);
    }
    
    /**
     * Genera un nuevo ArrayList con el contenido del array indicado
     * @param oa
     * @return
     */
    public <T> List<T> toList(T[] oa)
    {
            if (oa == null) return null;
            List<T> result = new ArrayList<T>(oa.length);
            for (int i=0;i<oa.length;i++)
            {
                    result.add(oa[i]);
            }
            return result;
    }

    /**
     * Crea un HashSet en base a un array
     * 
     * @param oa
     * @return
     */
    public Set toSet(Object[] oa)
    {
            if (oa == null) return null;
            Set result = newHashSet(oa.length);
            for (int i=0;i<oa.length;i++)
            {
                    result.add(oa[i]);
            }
            return result;
    }    
    
    /**
     * Convertir conjunto en lista
     *
     * @param s
     * @return
     */
    public List toList(Set s)
    {
        if (s == null) return null;
        return new ArrayList(s); 
    }
    
    /**
     * Convertir lista en conjunto (hash)
     * @param l
     * @return
     */
    public Set toSet(List l)
    {
        if (l == null) return null;
        return newHashSet(l);
    }
    
    /**
     * Convertir coleccion en Map
     * @param l
     * @param rm
     * @return
     */
    public Map toMap(Collection l, KeyRetrievalMethod rm)         
    {
        // Returns null for a null collection and an empty map for an empty one; when two elements
        // yield the same key, the later one in iteration order replaces the earlier.
        Map result = null;
        if (l != null)
        {
            int size = l.size();
            if (size > 0)
            {
            		result = newHashMap(l.size());
                Iterator iterator = l.iterator();
                while (iterator.hasNext())
                {
                    Object o = iterator.next();
                    result.put(rm.getKey(o), o);                    
                }
            }
            else
            {
            		result = newHashMap(2);
            }

        }
        return result;
    }


    public SortedMap toSortedMap(List l, KeyRetrievalMethod rm)
    {
        // Same contract as toMap, but a TreeMap keeps the keys in natural order, so every key
        // returned by rm must be Comparable with the others.
        SortedMap result = null;
        if (l != null)
        {
            int size = l.size();
            if (size > 0)
            {
                result = new TreeMap();
                Iterator iterator = l.iterator();
                while (iterator.hasNext())
                {
                    Object o = iterator.next();
                    result.put(rm.getKey(o), o);
                }
            }
            else
            {
                result = new TreeMap();
            }

        }
        return result;
        
    }
    /**
     * Retorna una instancia de empty inmutable list
     */
		public List getEmptyInmutableList() {
				return EMPTY_INMUTABLE_LIST;
		}
    
    public Map toMap(ResourceBundle rb)
    {
    		// Copies every key the bundle enumerates together with its string value; rb.getString
    		// throws ClassCastException for a key whose value is not a String.
    		Map map = CollectionsOperations.getInstance().newHashMap();
    		for (Enumeration keys = rb.getKeys(); keys.hasMoreElements(); )
    		{
    				String key = (String) keys.nextElement();
    				map.put(key,rb.getString(key));
    		}
    		
    		return map;
    }
    
    public Properties toProperties(ResourceBundle rb)
    {
    		Properties props = new Properties();
    		for (Enumeration keys = rb.getKeys(); keys.hasMoreElements(); )
    		{
    				String key = (String) keys.nextElement();
    				props.put(key,rb.getString(key));
    		}
    		
    		return props;
    }
    
    
    /**
     * @param c
     * @return
     */
    public String toString(Collection c)
    {
    		// A null collection prints as the text null; a null element would throw
    		// NullPointerException at o.toString().
    		if (c == null) return "null";
    		StringBuffer sb = new StringBuffer();
    		sb.append("[");
    		for (Iterator it = c.iterator(); it.hasNext(); )
    		{
    				Object o = it.next();
    				sb.append(o.toString());
    				sb.append(",");
    		}
    		
    		// For a non-empty collection the trailing comma after the last element is overwritten
    		// with the closing bracket, so [a,b, becomes [a,b]; an empty collection just appends ]
    		// to give [].
    		if (c.size() > 0)
    		{
    		// siempre ha de sobrar un caracter, el ultimo caracter de la ultima entrada
    				sb.setCharAt(sb.length() -1, ']');
    		}
    		else
    		{
    				sb.append("]");
    		}
    		return sb.toString(); 		
    }    
		/**
		 * Retorna una instancia de empty inmutable map.
		 */
		public Map getEmptyInmutableMap() {
			    return EMPTY_INMUTABLE_MAP;
        }    
		
		
		public static List[] split(List lst, int blockSize, boolean allowSublists)
		{    		
				if (lst == null) return null;    		
				int l = lst.size();    		
				// The array always has 1 + size/blockSize slots. A list of 7 with blockSize 3
				// gives 3 slots filled with [0,3), [3,6) and [6,7). A list of 6 also gives 3
				// slots, and the last one stays null. A blockSize of 0 throws ArithmeticException
				// here.
				List[] result =  new List[1 + (l / blockSize) ];
				int c0 = 0;
				int c1 = Math.min(c0 + blockSize, l);
				for (int i=0;c0<l;)
				{
						// With allowSublists true the blocks are subList views backed by lst
						// rather than copies; otherwise each block is an independent ArrayList.
						result[i++] = ((allowSublists) ? lst.subList(c0, c1) : 
										new ArrayList(lst.subList(c0, c1)));
						c0 = c1;
						c1 = Math.min(c0 + blockSize, l);
				}
				return result;
		}

		public static <T> List<T> filterList(List<T> target, Predicate<T> predicate) 
		{
			if (target == null) return null;
			
			List<T> result = new ArrayList<T>();
			// Builds a new list in the original order holding only elements for which the
			// predicate returns true; a null target gives null, and the predicate must be non-null
			// whenever target has elements.
			for (T element: target)
			{
					if (predicate.evaluate(element))
					{
							result.add(element);
					}
			}
			return result;
		}    
		
		public List transform(List src, Transformer transformer)
		{
				if (src == null) return null;
				// A null transformer returns the source list itself, not a copy.
				if (transformer == null) return src;
				
				List result = new ArrayList(src.size());
				
				for (Iterator iterator = src.iterator(); iterator.hasNext(); )
				{
						Object el = transformer.transform(iterator.next());
						// Elements the transformer maps to null are dropped, so the result can be
						// shorter than src.
						if (el != null)
						{
								result.add(el);
						}
				}
				
				return result;
		}

		
						
}
