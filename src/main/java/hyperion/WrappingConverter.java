/*
 * Decorates another Converter by wrapping whatever it returns in Optional.ofNullable, so a null
 * becomes an empty Optional; kind is stored, but convert does the same for every kind.
 */
package hyperion;

import java.util.Optional;

import java.io.IOException;

/**
 * Wraps a delegate converter. kind 23: the delegate's result becomes an Optional (empty when the
 * delegate gives null).
 */
public final class WrappingConverter extends Converter {
    public final int kind;
    public final Converter delegate;

    public WrappingConverter(int kind, Converter delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object convert(Object value) throws IOException {
        return Optional.ofNullable(delegate.convert(value));
    }
}
