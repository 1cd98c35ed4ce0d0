/*
 * Runs an action on a Loadable chosen by variant: 0 passes the loaded Number as a float to a
 * FloatSink input, 1 loads only on a Float input of 1.0, 2 always loads, and any other returns the
 * loaded value cast to Output.
 */
package hyperion;

public final class SourceAction implements ActionFunction {
  public final int variant;
  public final Loadable source;

  public SourceAction(int variant, Loadable source) {
    this.variant = variant;
    this.source = source;
  }

  @Override
  public Object apply(Object input) {
    switch (variant) {
      case 0:
        ((FloatSink) input).accept(((Number) this.source.load()).floatValue());
        return VoidResult.INSTANCE;
      case 1:
        // Only loads once the value has fully reached 1.
        if (((Float) input).floatValue() == 1.0F) {
          this.source.load();
        }
        return VoidResult.INSTANCE;
      case 2:
        this.source.load();
        return VoidResult.INSTANCE;
      default:
        return (Output) this.source.load();
    }
  }
}
