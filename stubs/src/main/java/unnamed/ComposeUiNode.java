/*
 * Stands in for Compose's layout node and the pieces that make and update nodes: the node is a
 * ViewGroup that is its own measure scope (WaveFactory); its measure policy, a function of the
 * node and the two measure specs, measures the children and gives the WaveHandle whose placement
 * block onLayout runs. Also ComposeUiNodeCompanion, NodeFactory, NodeSetter, NodeAction and
 * Updaters.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Map;

public final class ComposeUiNode extends ViewGroup implements WaveFactory {
    static final ComposeUiNodeCompanion COMPANION = new ComposeUiNodeCompanion();

    private ContentRenderer3 policy;
    private WaveHandle result;

    ComposeUiNode(Context context) {
        super(context);
    }

    void setPolicy(ContentRenderer3 policy) {
        this.policy = policy;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        result = (WaveHandle) policy.render(this, widthSpec, heightSpec);
        setMeasuredDimension(result.width, result.height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        result.placement.handle(this);
    }

    @Override
    public WaveHandle createWave(int width, int height, Map alignmentLines, PointerHandler rulers, PointerHandler placement) {
        return new WaveHandle(width, height, alignmentLines, rulers, placement);
    }
}

/** What makes layout nodes, and the setters that write a node's settings. */
final class ComposeUiNodeCompanion {
    static final NodeFactory CONSTRUCTOR = new NodeFactory(0);
    static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(0);
    static final NodeSetter SET_LOCAL_MAP = new NodeSetter(1);
    static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter(2);
    static final NodeSetter SET_MODIFIER = new NodeSetter(3);
    static final NodeAction NODE_ACTION = new NodeAction();
}

/** Makes a node's View: 0 a layout node, 1 a text, 2 a plain View, 3 a slider. */
final class NodeFactory {
    final int kind;

    NodeFactory(int kind) {
        this.kind = kind;
    }

    View create(Context context) {
        switch (kind) {
            case 0:
                return new ComposeUiNode(context);
            case 1:
                return new TextView(context);
            case 3:
                return new SeekBar(context);
            default:
                return new View(context) {
                    /** Like a spacer, no bigger than its size or fill asks. */
                    @Override
                    protected void onMeasure(int widthSpec, int heightSpec) {
                        setMeasuredDimension(resolveSize(0, widthSpec), resolveSize(0, heightSpec));
                    }
                };
        }
    }
}

/**
 * Writes one setting onto a node: 0 the measure policy, 1 the composition locals, 2 the
 * composite key hash, 3 the modifier. Locals keep their defaults and there is no semantics tree to
 * key, so 1 and 2 have nothing to write.
 */
final class NodeSetter {
    final int kind;

    NodeSetter(int kind) {
        this.kind = kind;
    }

    void set(View node, Object value) {
        switch (kind) {
            case 0:
                ((ComposeUiNode) node).setPolicy((ContentRenderer3) value);
                break;
            case 3:
                ((Modifier) value).applyTo(node);
                break;
            default:
                break;
        }
    }
}

/** Compose checks here that a node is not deactivated; the stand-in's nodes never are. */
final class NodeAction {
    void apply(View node) {
    }
}

final class Updaters {
    private Updaters() {
    }

    static void set(Composer composer, NodeSetter setter, Object value) {
        setter.set(composer.node(), value);
    }

    static void setCompositeKeyHash(Composer composer, Integer hash, NodeSetter setter) {
        setter.set(composer.node(), hash);
    }

    static void apply(Composer composer, NodeAction action) {
        action.apply(composer.node());
    }

    /**
     * Starts a node made by factory, with a measure policy when it is a layout, and the modifier
     * (composed parts expanded); the caller closes it with endGroup(true).
     */
    static View node(Composer composer, NodeFactory factory, ContentRenderer3 policy, Modifier modifier) {
        Modifier materialized = ModifierMaterializer.materialize(composer, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        if (policy != null) {
            set(composer, ComposeUiNodeCompanion.SET_MEASURE_POLICY, policy);
        }
        set(composer, ComposeUiNodeCompanion.SET_MODIFIER, materialized);
        return composer.node();
    }
}
