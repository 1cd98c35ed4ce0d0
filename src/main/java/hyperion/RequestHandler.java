/*
 * A context element that takes a request context and an action and returns a result.
 */
package hyperion;

public interface RequestHandler extends ContextElement {
    Object handleRequest(RequestContext requestContext, ActionFunction action);
}
