/*
 * Single-method interface that receives a ResumeTask to process.
 */
package hyperion;

/** Takes a ResumeTask of the handler form when it runs. */
public interface ResumeHandler {
    void handle(ResumeTask task);
}
