// Stand-in for j$.util.Objects, the desugared-library copy of java.util.Objects: hands on to it.
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }
}
