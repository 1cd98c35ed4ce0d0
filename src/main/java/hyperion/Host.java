/*
 * Keeps a persistent tree of groups that mirrors the calls content makes, plus a stack of node
 * frames that tracks where emitted nodes land in the UiNode tree. compose resets both stacks and
 * runs a pass from the root group. startGroup/endGroup must come in matching pairs, as must
 * createNode or useNode with endNode, because each pushes a frame that its partner pops. Slots are
 * read by position, so a group must ask for its remembered values in the same order on every pass.
 */
package hyperion;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The composer: walks a tree of groups in call order. Each group keeps the values remembered in it
 * (slots), its child groups and at most one node. On the first pass everything is inserted; on
 * later passes groups with the same key are re-entered, remembered values come back, `changed`
 * compares with what was stored, and nodes are reused. Groups whose key no longer matches and
 * content left unvisited at a group's end are dropped, with their nodes.
 */
public final class Host {
    /** True while the current group is being built for the first time. */
    public boolean inserting;
    /** Hash of the keys of the groups entered, rotated per level. */
    public long compoundKeyHash;
    /** Number of holders currently sharing this host (CounterRef). */
    public int refCount;
    /** Composition locals seen by nodes created now (UpdateDispatcher adds the owner). */
    public androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals =
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap.EMPTY;
    /**
     * Top of the node tree: nodes emitted directly under the root group are inserted into its
     * children.
     */
    public final UiNode root;

    /**
     * One level of the group tree. A group that owns a node counts as that single node when its
     * parent's nodes are counted or removed.
     */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        UiNode node;

        Group(int key) {
            this.key = key;
        }
    }

    /** Cursor in one group: next slot, next child group, and the inserting state to restore. */
    static final class Frame {
        final Group group;
        final boolean wasInserting;
        /**
         * Index of the next slot to read. Slots past it are removed when the group ends.
         */
        int slot;
        /**
         * Index of the next child group to enter. Children past it are dropped when the group
         * ends.
         */
        int child;

        Frame(Group group, boolean wasInserting) {
            this.group = group;
            this.wasInserting = wasInserting;
        }
    }

    /** Parent node and the index where its next child goes. */
    static final class NodeFrame {
        final UiNode node;
        int index;

        NodeFrame(UiNode node) {
            this.node = node;
        }
    }

    /**
     * Outlives each pass, so later passes can match what the previous pass built.
     */
    private final Group rootGroup = new Group(0);
    /**
     * Stack of parent cursors; the current cursor is held in frame, not on the stack.
     */
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    /**
     * Stack of parent nodes. Its top is where createNode inserts and what apply sets.
     */
    private final ArrayDeque<NodeFrame> nodes = new ArrayDeque<>();
    private Frame frame;
    /**
     * False until the first compose; it decides whether a pass starts out inserting.
     */
    private boolean composed;

    public Host(UiNode root) {
        this.root = root;
    }

    /** Runs one pass of content under the root; the first pass inserts, later ones recompose. */
    public void compose(BiTransform content, int changed) {
        // Only the first call inserts; later calls recompose against the stored tree.
        inserting = !composed;
        composed = true;
        compoundKeyHash = 0;
        // Clearing both stacks discards any frames left open by an earlier pass.
        frames.clear();
        nodes.clear();
        nodes.push(new NodeFrame(root));
        frame = new Frame(rootGroup, inserting);
        content.apply(this, changed);
        // Root-level slots and child groups this pass did not reach are removed, along with their
        // nodes.
        dropRest(frame);
    }

    /** Enters the next child group if its key matches, otherwise replaces it with a new one. */
    public void startGroup(int key) {
        Group parent = frame.group;
        Group group = null;
        // While inserting there is nothing stored to match. On a key mismatch the stored group is
        // dropped rather than searching later siblings. For example, with stored keys [10, 20], a
        // call with 20 drops 10 and inserts a new 20 ahead of the old one, which is dropped later
        // if it is never reached.
        if (!inserting && frame.child < parent.children.size()) {
            group = parent.children.get(frame.child);
            if (group.key != key) {
                drop(parent.children.remove(frame.child));
                group = null;
            }
        }
        // Saved before a new group can switch inserting on, so endGroup restores the parent's
        // mode.
        boolean wasInserting = inserting;
        if (group == null) {
            group = new Group(key);
            parent.children.add(frame.child, group);
            // Everything below a newly created group is inserted, even during a recomposition.
            inserting = true;
        }
        frame.child++;
        frames.push(frame);
        frame = new Frame(group, wasInserting);
        // Rotating before the xor makes the hash depend on nesting, and endGroup undoes it
        // exactly. For example, starting from 0, entering key 5 gives 5, and leaving gives
        // rotateRight(5 ^ 5, 3) = 0.
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    /** Leaves the current group, dropping whatever of it this pass did not visit. */
    public void endGroup() {
        // Runs before frame is replaced, because it trims the group being left.
        dropRest(frame);
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ frame.group.key, 3);
        inserting = frame.wasInserting;
        // ArrayDeque.pop throws NoSuchElementException if endGroup is called more often than
        // startGroup.
        frame = frames.pop();
    }

    /** Keeps the rest of the current group as it is; endGroup then drops nothing. */
    public void skipToGroupEnd() {
        // nodes kept in the skipped part still take their places in the parent node
        for (int i = frame.child; i < frame.group.children.size(); i++) {
            nodes.peek().index += countNodes(frame.group.children.get(i));
        }
        // Moving both cursors to the end leaves the next dropRest nothing to remove in this group.
        frame.slot = frame.group.slots.size();
        frame.child = frame.group.children.size();
    }

    /** Whether content may be skipped: only a recomposition can reuse what is stored. */
    public boolean isSkipping() {
        return !inserting;
    }

    /** Whether a body runs: when forced (low bit), when its inputs changed, or when not skipping. */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        // Any nonzero force runs the body; startRestart passes only the low bit of its flags.
        return force != 0 || parametersChanged || !isSkipping();
    }

    /** The next remembered value of this group, or UnsetMarker.INSTANCE when none is stored yet. */
    public Object rememberedValue() {
        ArrayList<Object> slots = frame.group.slots;
        // At the end of the stored slots a new slot holding the marker is appended. On the first
        // pass, or in a group that grew, the read returns the marker instead of failing.
        if (frame.slot == slots.size()) {
            slots.add(UnsetMarker.INSTANCE);
        }
        return slots.get(frame.slot++);
    }

    /** Replaces the value rememberedValue() just returned. */
    public void updateRememberedValue(Object value) {
        // Only valid straight after rememberedValue, which has already moved the cursor past the
        // slot being replaced.
        frame.group.slots.set(frame.slot - 1, value);
    }

    /** Compares value with the one stored at the next slot and stores it when different. */
    public boolean changed(Object value) {
        // Always uses up one slot, so callers must check the same values in the same order every
        // pass. On the first pass the slot holds the marker, so an ordinary value reports a
        // change.
        if (!Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** Starts changed() checks and a group for a restartable body; false means it was skipped. */
    public boolean startRestart(int key, int changedFlags, Object... args) {
        startGroup(key);
        boolean changed = false;
        for (Object arg : args) {
            // |= rather than || so every argument is compared and stored, which keeps slot
            // positions stable across passes.
            changed |= changed(arg);
        }
        // The group stays open either way, so the caller ends it after running the body, or at
        // once when it was skipped.
        if (shouldExecute(changedFlags & 1, changed)) {
            return true;
        }
        skipToGroupEnd();
        return false;
    }

    public androidx.compose.runtime.internal.PersistentCompositionLocalHashMap currentLocals() {
        return locals;
    }

    /** Starts the group that holds one node; createNode or useNode follows. */
    public void startReusableNode() {
        // Every node group uses the same key, so on recomposition any node group matches the node
        // group stored at that position.
        startGroup(125);
    }

    /** Creates the group's node and inserts it into the current parent node. */
    public void createNode(Item factory) {
        UiNode node = factory.create();
        frame.group.node = node;
        NodeFrame parent = nodes.peek();
        // The parent's index advances so the next sibling lands after this node, and the new node
        // becomes the parent for nodes emitted inside it.
        parent.node.children.add(parent.index++, node);
        nodes.push(new NodeFrame(node));
    }

    /** Makes the node this group created on an earlier pass the current parent again. */
    public void useNode() {
        // The existing node keeps its place in the parent; only the parent's insert position moves
        // past it.
        nodes.peek().index++;
        nodes.push(new NodeFrame(frame.group.node));
    }

    /** Applies setter with value to the current node. */
    public void apply(Object value, NodeSetter setter) {
        // Acts on the node on top of the node stack, so it belongs between createNode/useNode and
        // endNode.
        setter.set(nodes.peek().node, value);
    }

    /** Closes the current node; closeGroup also ends the group startReusableNode opened. */
    public void endNode(boolean closeGroup) {
        // child groups not emitted again this pass leave this node
        dropRest(frame);
        // Pops the frame that createNode or useNode pushed.
        nodes.pop();
        if (closeGroup) {
            endGroup();
        }
    }

    /** Starts the group keyed key (ViewUtils.bindItem). */
    public void select(int key) {
        startGroup(key);
    }

    /** Emits a childless node from factory carrying value as its key hash, and ends the group. */
    public void bind(Item factory, int value) {
        startReusableNode();
        // True here whenever the node group was just created, even during a recomposition.
        if (inserting) {
            createNode(factory);
        } else {
            useNode();
        }
        NodeUpdater.set(this, Defaults.SET_KEY_HASH, value);
        endNode(true);
        // The second end closes the enclosing group, such as the one select opened, so bind must
        // follow a startGroup.
        endGroup();
    }

    /** Emits a leaf layout node carrying modifier, reused on recomposition. */
    public UiNode emitNode(Node modifier) {
        // Leaves the node and its group open; the caller closes them with endNode(true) after
        // emitting any children.
        startReusableNode();
        if (inserting) {
            createNode(Defaults.CONSTRUCTOR);
        } else {
            useNode();
        }
        UiNode node = nodes.peek().node;
        NodeUpdater.set(this, Defaults.SET_NODE, modifier);
        return node;
    }

    /**
     * Trims slots and child groups past the cursors, so a group that emitted fewer values or
     * children this pass loses the rest. For example, three stored slots with f.slot at 1 leave
     * one slot.
     */
    private void dropRest(Frame f) {
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            slots.remove(slots.size() - 1);
        }
        while (f.group.children.size() > f.child) {
            drop(f.group.children.remove(f.child));
        }
    }

    /**
     * A group with a node counts as one, because that node's descendants hang under it rather than
     * under the parent. Otherwise the count is the sum over its child groups.
     */
    private static int countNodes(Group group) {
        if (group.node != null) {
            return 1;
        }
        int count = 0;
        for (Group child : group.children) {
            count += countNodes(child);
        }
        return count;
    }

    /** Removes the nodes of a dropped group from their parent node. */
    private void drop(Group group) {
        if (group.node != null) {
            // Removes the node from the children of the node on top of the stack, which must be
            // the dropped group's parent node; nested nodes leave with it.
            nodes.peek().node.children.remove(group.node);
            return;
        }
        for (Group child : group.children) {
            drop(child);
        }
    }
}
