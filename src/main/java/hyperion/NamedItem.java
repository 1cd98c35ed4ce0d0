/*
 * Pairs a fixed name with a changeable StyleRef target and scale.
 */
package hyperion;

public final class NamedItem {
    public final String name;
    public StyleRef target;
    public float scale;

    public NamedItem(String name) {
        this.name = name;
    }
}
