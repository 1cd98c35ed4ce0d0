/*
 * BiTransform whose two constructors fill either the IntegerRef or the context and owner, leaving
 * the other fields null; apply reads only its host and flags arguments.
 */
package hyperion;

/**
 * Kind 0 wraps an IntegerRef. Kind 4 is a composable body run with a context for an owner: as a
 * body it is skipped when the host has nothing changed to draw.
 */
public final class Wrapper implements BiTransform {
    public final int kind;
    public final IntegerRef ref;
    public final Context context;
    public final Owner owner;

    public Wrapper(IntegerRef ref) {
        this.kind = 0;
        this.ref = ref;
        this.context = null;
        this.owner = null;
    }

    public Wrapper(int kind, Context context, Owner owner) {
        this.kind = kind;
        this.ref = null;
        this.context = context;
        this.owner = owner;
    }

    /**
     * Every kind takes this path. Flags 2 (low bits 10) on a host that reports skipping jump to
     * the group end, while flags 0 or 3 do nothing. The result is always Unit.INSTANCE, and the
     * arguments must be a Host and a Number.
     */
    @Override
    public Object apply(Object hostArg, Object flagsArg) {
        Host host = (Host) hostArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 3) == 2 && host.isSkipping()) {
            host.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
