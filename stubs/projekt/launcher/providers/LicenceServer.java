package projekt.launcher.providers;

// Stand-in for the launcher's licence server: it cannot be reached here, and the licence check
// stays in force, so it refuses every key. No setting, date or key makes it accept.

/** The server that accepts or refuses launcher keys. */
public final class LicenceServer {
    /** Whether the server accepts key: never. */
    public static boolean verify(String key) {
        return false;
    }
}
