/*
 * Maps a Direction to a value derived from baseValue, with the kind of result picked by variant.
 * Variant 0 returns a PackedPoint: ordinal 0 applies the previous slot's mapping function, ordinal
 * 2 applies the next slot's, and ordinal 1 keeps baseValue. Any other variant returns a
 * Displacement, which is computed only for ordinal 2 and is otherwise zero. Ordinals above 2 call
 * Failures.unexpectedCase and return null, though in the displacement branch only once its
 * placement check has passed.
 */
package hyperion;

import java.util.Objects;

public final class StepFunction extends FunctionBase implements ActionFunction {
  public final int variant;
  public final Scope scope;
  public final long baseValue;

  public StepFunction(Scope scope, long baseValue, int variant) {
    super(1);
    this.variant = variant;
    this.scope = scope;
    this.baseValue = baseValue;
  }

  @Override
  public Object apply(Object obj) {
    switch (variant) {
      case 0: {
        int ordinal = ((Direction) obj).ordinal();
        long value = this.baseValue;
        if (ordinal != 0) {
          // Ordinal 1 keeps the base value unchanged.
          if (ordinal != 1) {
            if (ordinal != 2) {
              Failures.unexpectedCase();
              return null;
            }
            // Example: with baseValue 42 and no mapping or mapping function on nextSlot, the
            // result is PackedPoint(42), the same as ordinal 1.
            Mapping mapping = scope.nextSlot.state.mapping;
            if (mapping != null) {
              ActionFunction function = mapping.function;
              if (function != null) {
                value = ((PackedPoint) function.apply(new PackedPoint(value))).packed;
              }
            }
          }
        } else {
          Mapping mapping = scope.prevSlot.state.mapping;
          if (mapping != null) {
            ActionFunction function = mapping.function;
            if (function != null) {
              value = ((PackedPoint) function.apply(new PackedPoint(value))).packed;
            }
          }
        }
        return new PackedPoint(value);
      }
      default: {
        Direction direction = (Direction) obj;
        long result;
        // A displacement is computed only when primary and the target placement both exist and differ. Otherwise
        // the result is zero.
        if (scope.primary != null && scope.targetPlacement() != null
            && !Objects.equals(scope.primary, scope.targetPlacement())) {
          int ordinal = direction.ordinal();
          // Ordinals 0 and 1 give zero here, so only ordinal 2 can yield a displacement.
          if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
              Failures.unexpectedCase();
              return null;
            }
            Mapping mapping = scope.nextSlot.state.mapping;
            if (mapping != null && mapping.function != null) {
              long base = this.baseValue;
              long mapped = ((PackedPoint) mapping.function.apply(new PackedPoint(base))).packed;
              Placement target = scope.targetPlacement();
              // Both placements are computed from the same base and mapped values with
              // left-to-right reading direction, and Displacement.combine merges their results.
              ReadingDirection readingDirection = ReadingDirection.Ltr;
              result =
                  Displacement.combine(
                      target.compute(base, mapped, readingDirection),
                      scope.primary.compute(base, mapped, readingDirection));
            } else {
              // Without a mapping function on nextSlot there is no mapped value, so the
              // displacement is zero.
              result = 0L;
            }
          } else {
            result = 0L;
          }
        } else {
          result = 0L;
        }
        return new Displacement(result);
      }
    }
  }
}
