package es.seltedor.common.util.commons;

/**
 * Interface for validating objects of a given type
 */
public interface Predicate<T> {

	public boolean evaluate(T bean);
}
