package hyperion;

/** Where an AbstractLoader pushes its content. */
public interface LoadListener {
}
