package es.seltedor.common.util.persistance;

import java.io.Serializable;

/**
 * Defines basic behavior for persistent objects.
 *
 */
public interface PersistentObject {

    /**
     * Gets the primary key and allow development the eliminate the need of a
     * primary key as a parameter and use the getPrimaryKey().
     *
     * @return primaryKey of the entity.
     */
    public Serializable getPrimaryKey();
}
