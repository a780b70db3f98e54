/*
 * Stands in for Compose's Modifier: a chain of elements that a node's modifier setter applies to
 * its View. An element is padding (PaddingValues), a fixed size (Sizes), fill (FillModifier),
 * weight (WeightModifier), pointer input (PointerInputs), an indication (Indication), a node
 * element (ModifierNodeElement), or a composed modifier whose factory ModifierMaterializer calls in
 * the composition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public class Modifier {
    private final Modifier outer;
    private final Modifier inner;
    /** For a composed modifier: makes the modifier it stands for, as (Modifier, Composer, Integer). */
    final ContentRenderer3 factory;

    Modifier() {
        this(null, null, null);
    }

    private Modifier(Modifier outer, Modifier inner, ContentRenderer3 factory) {
        this.outer = outer;
        this.inner = inner;
        this.factory = factory;
    }

    public final Modifier then(Modifier other) {
        return other == ModifierCompanion.INSTANCE ? this : this == ModifierCompanion.INSTANCE ? other : new Modifier(this, other, null);
    }

    /** modifier followed by one that factory makes when the node is composed. */
    static Modifier composed(Modifier modifier, ContentRenderer3 factory) {
        return modifier.then(new Modifier(null, null, factory));
    }

    /** Adds the elements of this chain to out, in order. */
    final void collect(List<Modifier> out) {
        if (outer != null) {
            outer.collect(out);
            inner.collect(out);
        } else if (this != ModifierCompanion.INSTANCE) {
            out.add(this);
        }
    }

    /**
     * Applies the elements to view: paddings add up, sizes, fill and weight go to its layout
     * params, pointer input to its touch listener. A node element makes its node the first time;
     * later it hands the node to f when the element is no longer equal to the last one.
     */
    @SuppressWarnings("unchecked")
    final void applyTo(View view) {
        List<Modifier> elements = new ArrayList<>();
        collect(elements);
        float density = view.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        float[] padding = new float[4];
        List<ModifierNode> nodes = view.getTag() instanceof List ? (List<ModifierNode>) view.getTag() : new ArrayList<>();
        int node = 0;
        for (Modifier element : elements) {
            if (element instanceof PaddingValues) {
                PaddingValues values = (PaddingValues) element;
                padding[0] += values.start;
                padding[1] += values.top;
                padding[2] += values.end;
                padding[3] += values.bottom;
            } else if (element instanceof Sizes) {
                Sizes size = (Sizes) element;
                params.width = size.width < 0 ? params.width : Math.round(size.width * density);
                params.height = size.height < 0 ? params.height : Math.round(size.height * density);
            } else if (element instanceof FillModifier) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (element instanceof WeightModifier) {
                params.weight = ((WeightModifier) element).weight;
            } else if (element instanceof PointerInputs) {
                PointerInputEventHandler handler = ((PointerInputs) element).handler;
                view.setOnTouchListener((touched, event) -> {
                    handler.invoke(event);
                    return true;
                });
            } else if (element instanceof Indication) {
                view.setForeground(((Indication) element).pressed());
            } else if (element instanceof ModifierNodeElement) {
                ModifierNodeElement next = (ModifierNodeElement) element;
                if (node < nodes.size() && nodes.get(node).element.getClass() == next.getClass()) {
                    ModifierNode existing = nodes.get(node);
                    if (!existing.element.equals(next)) {
                        next.f(existing);
                        existing.element = next;
                    }
                } else {
                    ModifierNode made = next.e();
                    made.view = view;
                    made.element = next;
                    nodes.add(node, made);
                    made.onAttach();
                }
                node++;
            }
        }
        view.setTag(nodes);
        view.setPadding(Math.round(padding[0] * density), Math.round(padding[1] * density), Math.round(padding[2] * density), Math.round(padding[3] * density));
        view.setLayoutParams(params);
    }
}

/** The empty modifier, where chains start. */
final class ModifierCompanion extends Modifier {
    static final ModifierCompanion INSTANCE = new ModifierCompanion();
}

final class ModifierMaterializer {
    /** The modifier with each composed part replaced by what its factory makes in this pass. */
    static Modifier materialize(Composer composer, Modifier modifier) {
        List<Modifier> elements = new ArrayList<>();
        modifier.collect(elements);
        Modifier result = ModifierCompanion.INSTANCE;
        for (Modifier element : elements) {
            result = result.then(element.factory == null ? element
                    : materialize(composer, (Modifier) element.factory.render(ModifierCompanion.INSTANCE, composer, 0)));
        }
        return result;
    }
}

/** A fixed width and height in dp; a negative one is left to the content. */
final class Sizes extends Modifier {
    static final FillModifier FILL_MAX_WIDTH = new FillModifier();

    final float width;
    final float height;

    private Sizes(float width, float height) {
        this.width = width;
        this.height = height;
    }

    static Modifier height(Modifier modifier, float height) {
        return modifier.then(new Sizes(-1, height));
    }

    static Modifier width(Modifier modifier, float width) {
        return modifier.then(new Sizes(width, -1));
    }
}

/** The whole width that the parent gives. */
final class FillModifier extends Modifier {
}

/** A share of the free width of a row, in proportion to weight. */
final class WeightModifier extends Modifier {
    final float weight;

    WeightModifier(float weight, boolean fill) {
        this.weight = weight;
    }
}

/** Padding in dp; also a button's content padding. */
final class PaddingValues extends Modifier {
    final float start;
    final float top;
    final float end;
    final float bottom;

    PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

/** Touch events of the node's View go to the handler. */
final class PointerInputs extends Modifier {
    final PointerInputEventHandler handler;

    private PointerInputs(PointerInputEventHandler handler) {
        this.handler = handler;
    }

    /** modifier with pointer input; key names what the handler depends on. */
    static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputs(handler));
    }
}
