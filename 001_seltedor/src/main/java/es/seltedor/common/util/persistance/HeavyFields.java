package es.seltedor.common.util.persistance;

/**
 * Note that this interface needs to be implemented by classes representing
 * Heavy-Fields.
 *
 * @param <HF> a reference to the class representing the Heavy-Fields itself.
 */
public interface HeavyFields<HF> {

    /**
     * Once intanced with heavy Field values a reference representing this
     * object's Heavy-Field representation.
     *
     * @param pHeavyFields a Heavy-Fields representation.
     */
    public void initializeHeavyFields(HF pHeavyFields);
}
