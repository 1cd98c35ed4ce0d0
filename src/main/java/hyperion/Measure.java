package hyperion;

/** A size given in some unit. */
public interface Measure {
}
