/*
 * Two static factories. One wraps a new anti-aliased Paint in a PaintHolder. The other returns a
 * KeyedBlock stored as the host's remembered value, so repeated calls with the same key reuse one
 * object and only swap its block.
 */
package hyperion;

import android.graphics.Paint;

public abstract class PaintFactory {
    /** A holder of a fresh anti-aliased paint. */
    public static PaintHolder create() {
        return new PaintHolder(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    /**
     * A composable body under a group key. The lambda is remembered by the host, so the same
     * instance serves later recompositions and only its block is replaced.
     */
    public static BiTransform create(int key, BiTransform block, Host host) {
        Object remembered = host.rememberedValue();
        KeyedBlock lambda;
        // Any other remembered value, including a KeyedBlock with a different key, is replaced by
        // a new KeyedBlock that is stored in the host.
        if (remembered instanceof KeyedBlock && ((KeyedBlock) remembered).key == key) {
            lambda = (KeyedBlock) remembered;
        } else {
            lambda = new KeyedBlock(key);
            host.updateRememberedValue(lambda);
        }
        // Assigned on every call, reused or new, so apply always runs the block from the latest
        // call.
        lambda.block = block;
        return lambda;
    }

    /** A group key with the block currently drawn under it. */
    public static final class KeyedBlock implements BiTransform {
        public final int key;
        /**
         * Null until create assigns it; calling apply before then throws NullPointerException.
         */
        public BiTransform block;

        public KeyedBlock(int key) {
            this.key = key;
        }

        @Override
        public Object apply(Object host, Object flags) {
            return block.apply(host, flags);
        }
    }
}
