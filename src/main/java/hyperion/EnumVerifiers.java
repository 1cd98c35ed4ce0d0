/*
 * Protobuf enum verifiers that accept any non-negative number and reject negative ones.
 */
package hyperion;

import com.google.protobuf.Internal;

/**
 * Verifiers of ConfigMessage's two enum fields. The enums' value lists are not in this tree: a
 * number is in range when a setter can store it (value - 1 of a 1-based value, so 0 or more).
 */
public final class EnumVerifiers {
    /**
     * Example: 0 and 7 pass, while -1 fails.
     */
    public static final Internal.EnumVerifier firstValueVerifier = number -> number >= 0;
    public static final Internal.EnumVerifier secondValueVerifier = number -> number >= 0;

    private EnumVerifiers() {
    }
}
