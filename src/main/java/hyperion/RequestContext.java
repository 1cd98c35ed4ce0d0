package hyperion;

/** The context a RequestHandler handles a request in. */
public interface RequestContext {
}
