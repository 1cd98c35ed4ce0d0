/*
 * Single-method interface for printing at an indent, with types and values each optional.
 */
package hyperion;

public interface Printer {
    void print(int indent, boolean withTypes, boolean withValues);
}
