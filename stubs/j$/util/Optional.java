// Stand-in for the desugared library's j$.util.Optional (Android's backport of java.util.Optional):
// hands on to java.util.Optional.
package j$.util;

public final class Optional<T> {
    private final java.util.Optional<T> value;

    private Optional(java.util.Optional<T> value) {
        this.value = value;
    }

    public static <T> Optional<T> ofNullable(T value) {
        return new Optional<>(java.util.Optional.ofNullable(value));
    }

    public boolean isPresent() {
        return value.isPresent();
    }

    public T get() {
        return value.get();
    }
}
