package hyperion;

/** Takes a ResumeTask of the handler form when it runs. */
public interface Handler2 {
    void handle(ResumeTask task);
}
