package refs;

/**
 * A mutable holder, shared between the code that sets a value and the code that reads it later.
 */
public final class PlayerRef {
    /**
     * Untyped; each reader casts it to what its writer stored.
     */
    public Object value;
}
