/*
 * Loads a value from a ScrollPosition chosen by mode. Mode 0 returns first's value, mode 1 whether
 * first is below second, and any other mode whether first is positive.
 */
package hyperion;

public final class ValueSupplierImpl implements Loadable {
    public final int mode;
    public final ScrollPosition source;

    public ValueSupplierImpl(ScrollPosition source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object load() {
        switch (mode) {
            case 0 -> {return source.first.value();}
            case 1 -> {return (source.first.value() < source.second.value());}
            default -> {return (source.first.value() > 0);}
        }
    }
}
