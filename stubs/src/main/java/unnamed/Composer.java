/*
 * Stands in for Compose's Composer and for the root of a composition, writing Android Views.
 * What a pass remembers stays in a tree of groups: each group has its key, its remembered slots,
 * its child groups and, for a node group, its View. A pass walks the tree in the order the code
 * opens groups; at the end of a node it sets the node's child views to those emitted this pass.
 * A MutableState read during a pass schedules a new pass from the root when it is written later.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Composer {
    /** The key of a node group. */
    private static final int NODE = 125;

    /** Set while a pass runs: a state written then schedules nothing. */
    static boolean composing;

    public long compositeKeyHash;
    /** Whether the node just started is new, so that createNode is to make it. */
    public boolean inserting;

    private final Group root = new Group(0);
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ContentRenderer3 content;
    private final Context context;
    /** Told when a state read in a pass is written. */
    final Runnable observer = this::schedule;
    private boolean scheduled;

    private Composer(ViewGroup rootView, ContentRenderer3 content) {
        root.view = rootView;
        this.content = content;
        this.context = rootView.getContext();
    }

    /** Shows content, composed in a column, as the activity's content inside a ScrollView. */
    public static Composer setContent(Activity activity, ContentRenderer3 content) {
        ComposeUiNode column = (ComposeUiNode) ComposeUiNodeCompanion.CONSTRUCTOR.create(activity);
        column.setPolicy(ColumnLayout.measurePolicy(Alignments.START, null, 0));
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(scroll);
        Composer composer = new Composer(column, content);
        composer.compose();
        return composer;
    }

    /** Runs one pass of the content from the root. */
    void compose() {
        scheduled = false;
        Runnable reader = MutableState.reader;
        composing = true;
        MutableState.reader = observer;
        try {
            frames.push(new Frame(root, new ArrayList<>(), 0));
            content.render(ColumnScope.INSTANCE, this, 0);
            endGroup(true);
        } finally {
            composing = false;
            MutableState.reader = reader;
        }
    }

    private void schedule() {
        if (!scheduled) {
            scheduled = true;
            new Handler(Looper.getMainLooper()).post(this::compose);
        }
    }

    /** Reads the next remembered slot: Sentinel.EMPTY when nothing is stored there yet. */
    public Object rememberedValue() {
        Frame frame = frames.peek();
        if (frame.slot == frame.group.slots.size()) {
            frame.group.slots.add(Sentinel.EMPTY);
        }
        return frame.group.slots.get(frame.slot++);
    }

    /** Writes the slot that rememberedValue just read. */
    public void updateRememberedValue(Object value) {
        Frame frame = frames.peek();
        frame.group.slots.set(frame.slot - 1, value);
    }

    /** Stores value in the next slot; true when it is not equal to the one stored before. */
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        updateRememberedValue(value);
        return !Objects.equals(previous, value);
    }

    /** Stores value in the next slot; true when it is not the one stored before. */
    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        updateRememberedValue(value);
        return previous != value;
    }

    /** Whether a composable runs, or keeps what it emitted before: it runs when forced or changed. */
    public boolean shouldExecute(int forced, boolean changed) {
        return forced != 0 || changed;
    }

    /** Keeps the rest of the current group, its slots, groups and views, as the last pass left it. */
    public void skipToGroupEnd() {
        Frame frame = frames.peek();
        for (Group group : frame.group.children.subList(frame.child, frame.group.children.size())) {
            group.collectViews(frame.emitted);
        }
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    /** The value of a composition local: no values are provided, so its default. */
    public Object consume(CompositionLocal local) {
        return local.defaultValue;
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return CompositionLocalMap.DEFAULTS;
    }

    /** Opens a group with key; a group with another key in its place is dropped and made anew. */
    public void startReplaceGroup(int key) {
        enter(key, false);
    }

    /** Opens a node group; inserting tells whether its View is still to be made. */
    public void startNode() {
        enter(NODE, true);
        inserting = frames.peek().group.view == null;
    }

    private void enter(int key, boolean node) {
        Frame parent = frames.peek();
        List<Group> children = parent.group.children;
        Group group = parent.child < children.size() ? children.get(parent.child) : null;
        if (group == null || group.key != key) {
            group = new Group(key);
            if (parent.child < children.size()) {
                children.set(parent.child, group);
            } else {
                children.add(group);
            }
        }
        parent.child++;
        frames.push(new Frame(group, node ? new ArrayList<>() : parent.emitted, compositeKeyHash));
        compositeKeyHash = Long.rotateLeft(compositeKeyHash, 3) ^ key;
    }

    public void createNode(NodeFactory factory) {
        frames.peek().group.view = factory.create(context);
    }

    /** Takes the node's existing View. */
    public void useNode() {
        inserting = false;
    }

    /** The View of the node being composed. */
    View node() {
        return frames.peek().group.view;
    }

    /**
     * Closes the current group, dropping the child groups this pass did not reach. A node's View
     * then holds just the views emitted into it, in order, and goes to its parent.
     */
    public void endGroup(boolean node) {
        Frame frame = frames.pop();
        compositeKeyHash = frame.hash;
        List<Group> children = frame.group.children;
        children.subList(frame.child, children.size()).clear();
        if (!node) {
            return;
        }
        View view = frame.group.view;
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            for (int i = 0; i < frame.emitted.size(); i++) {
                View child = frame.emitted.get(i);
                if (parent.getChildAt(i) != child) {
                    if (child.getParent() != null) {
                        ((ViewGroup) child.getParent()).removeView(child);
                    }
                    parent.addView(child, i);
                }
            }
            if (parent.getChildCount() > frame.emitted.size()) {
                parent.removeViews(frame.emitted.size(), parent.getChildCount() - frame.emitted.size());
            }
        }
        if (!frames.isEmpty()) {
            frames.peek().emitted.add(view);
        }
    }

    private static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        View view;

        Group(int key) {
            this.key = key;
        }

        /** Adds the topmost views of this group to out. */
        void collectViews(List<View> out) {
            if (view != null) {
                out.add(view);
                return;
            }
            for (Group child : children) {
                child.collectViews(out);
            }
        }
    }

    /** An open group, where the pass stands in it, and the views of the node it emits into. */
    private static final class Frame {
        final Group group;
        final List<View> emitted;
        final long hash;
        int slot;
        int child;

        Frame(Group group, List<View> emitted, long hash) {
            this.group = group;
            this.emitted = emitted;
            this.hash = hash;
        }
    }
}

/** A value that stands for something else: the empty slot, or a layout arrangement. */
interface Marker {
}

final class Sentinel implements Marker {
    /** What rememberedValue gives for a slot that holds nothing yet. */
    static final Sentinel EMPTY = new Sentinel();
}

/** A value that the composition hands down; the stand-in gives its default everywhere. */
final class CompositionLocal {
    final Object defaultValue;

    CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

/** The composition locals in force at a node: always their defaults here. */
final class CompositionLocalMap {
    static final CompositionLocalMap DEFAULTS = new CompositionLocalMap();
}
