package hyperion;

public final class PlacementAction implements ActionFunction {
  public final LayoutHost layoutHost;
  public final int startIndex;
  public final ItemRange itemRange;
  public final int endIndex;
  public final LayoutScope layoutScope;

  public PlacementAction(
      LayoutHost layoutHost,
      int startIndex,
      ItemRange itemRange,
      int endIndex,
      LayoutScope layoutScope) {
    this.layoutHost = layoutHost;
    this.startIndex = startIndex;
    this.itemRange = itemRange;
    this.endIndex = endIndex;
    this.layoutScope = layoutScope;
  }

  @Override
  public final Object apply(Object obj) {
    // Any argument other than a ViewHolderState fails here with a ClassCastException.
    ViewHolderState state = (ViewHolderState) obj;
    // Packs both offsets into one long: start delta in the high 32 bits, end delta in the low 32 bits.
    // The end delta is masked to 32 bits so a negative value, such as -1, does not sign-extend and
    // overwrite the start delta in the high half.
    ViewHolderState.place(
        state,
        itemRange,
        ((Offset)
                layoutHost.transform.apply(
                    new TransformParams(
                        (((long) (startIndex - itemRange.start)) << 32)
                            | (((long) (endIndex - itemRange.end)) & 0xFFFFFFFFL)),
                    layoutScope.getLayoutDirection()))
            .value);
    return Unit.INSTANCE;
  }
}
