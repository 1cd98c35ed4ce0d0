package hyperion;

/** What a DelegateHolder hands its work on to. */
public interface DelegateTarget {
}
