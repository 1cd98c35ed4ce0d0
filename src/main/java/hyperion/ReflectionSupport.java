package hyperion;

/**
 * The reflection support chosen for the running platform; ReflectionUtils picks it once, when it
 * loads.
 */
public final class ReflectionSupport {
    ReflectionSupport() {
    }
}
