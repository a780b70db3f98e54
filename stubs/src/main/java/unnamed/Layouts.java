/*
 * Stands in for Compose's Column and Row layouts: their measure policies, which measure a layout
 * node's children and place them through WaveFactory.create, the alignments and arrangements they
 * take, and the column and row scopes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Map;

import kotlin.Unit;

final class ColumnLayout {
    static ColumnMeasurePolicy measurePolicy(HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(alignment);
    }
}

final class RowLayout {
    static RowMeasurePolicy measurePolicy(Marker arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}

/** Stacks the children from the top, each placed across by the alignment. */
final class ColumnMeasurePolicy implements ContentRenderer3 {
    final HorizontalAlignment alignment;

    ColumnMeasurePolicy(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    /** Measures the children of node (first) for the width and height specs. */
    @Override
    public Object render(Object first, Object widthSpec, Object heightSpec) {
        ComposeUiNode node = (ComposeUiNode) first;
        int across = node.getPaddingLeft() + node.getPaddingRight();
        int inner = inner((Integer) widthSpec, across);
        int count = node.getChildCount();
        int[] tops = new int[count];
        int width = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            View child = node.getChildAt(i);
            child.measure(spec(child.getLayoutParams().width, inner), spec(child.getLayoutParams().height, -1));
            tops[i] = height;
            height += child.getMeasuredHeight();
            width = Math.max(width, child.getMeasuredWidth());
        }
        int w = View.resolveSize(width + across, (Integer) widthSpec);
        int h = View.resolveSize(height + node.getPaddingTop() + node.getPaddingBottom(), (Integer) heightSpec);
        return node.create(w, h, Map.of(), placement -> {
            for (int i = 0; i < count; i++) {
                View child = node.getChildAt(i);
                int x = node.getPaddingLeft() + Math.round((w - across - child.getMeasuredWidth()) * (1 + alignment.bias) / 2);
                int y = node.getPaddingTop() + tops[i];
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
            return Unit.INSTANCE;
        });
    }

    /** The room inside the padding for a spec, or -1 when it is unbounded. */
    static int inner(int spec, int padding) {
        return View.MeasureSpec.getMode(spec) == View.MeasureSpec.UNSPECIFIED ? -1 : Math.max(0, View.MeasureSpec.getSize(spec) - padding);
    }

    /** A child's spec from its layout size (fixed, fill or wrap) and the room it has (-1: any). */
    static int spec(int size, int room) {
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        if (room < 0) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(room, size == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }
}

/**
 * Lays the children out from the start, spaced by the arrangement and placed up and down by the
 * alignment. Weighted children share the width the others leave.
 */
final class RowMeasurePolicy implements ContentRenderer3 {
    final Marker arrangement;
    final VerticalAlignment alignment;

    RowMeasurePolicy(Marker arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** Measures the children of node (first) for the width and height specs. */
    @Override
    public Object render(Object first, Object widthSpec, Object heightSpec) {
        ComposeUiNode node = (ComposeUiNode) first;
        int across = node.getPaddingLeft() + node.getPaddingRight();
        int down = node.getPaddingTop() + node.getPaddingBottom();
        int inner = ColumnMeasurePolicy.inner((Integer) widthSpec, across);
        int innerHeight = ColumnMeasurePolicy.inner((Integer) heightSpec, down);
        int count = node.getChildCount();
        int gap = arrangement instanceof SpacedArrangement
                ? Math.round(((SpacedArrangement) arrangement).spacing * node.getResources().getDisplayMetrics().density) : 0;
        int used = gap * Math.max(0, count - 1);
        float weights = 0;
        for (int i = 0; i < count; i++) {
            View child = node.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            if (params.weight > 0) {
                weights += params.weight;
            } else {
                child.measure(ColumnMeasurePolicy.spec(params.width, inner < 0 ? -1 : Math.max(0, inner - used)), ColumnMeasurePolicy.spec(params.height, innerHeight));
                used += child.getMeasuredWidth();
            }
        }
        int rest = inner < 0 ? 0 : Math.max(0, inner - used);
        int height = 0;
        for (int i = 0; i < count; i++) {
            View child = node.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            if (params.weight > 0) {
                int share = (int) (rest * params.weight / weights);
                child.measure(ColumnMeasurePolicy.spec(share, -1), ColumnMeasurePolicy.spec(params.height, innerHeight));
                used += share;
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        int w = weights > 0 && inner >= 0 ? View.MeasureSpec.getSize((Integer) widthSpec) : View.resolveSize(used + across, (Integer) widthSpec);
        int h = View.resolveSize(height + down, (Integer) heightSpec);
        int free = w - across - used;
        int kind = arrangement instanceof HorizontalArrangement ? ((HorizontalArrangement) arrangement).kind : 0;
        int between = kind == 1 && count > 1 ? free / (count - 1) + gap : gap;
        int start = node.getPaddingLeft() + (kind == 2 ? free / 2 : 0);
        return node.create(w, h, Map.of(), placement -> {
            int x = start;
            for (int i = 0; i < count; i++) {
                View child = node.getChildAt(i);
                int y = node.getPaddingTop() + Math.round((h - down - child.getMeasuredHeight()) * (1 + alignment.bias) / 2);
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + between;
            }
            return Unit.INSTANCE;
        });
    }
}

final class Alignments {
    static final HorizontalAlignment START = new HorizontalAlignment(-1);
    static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0);
    static final VerticalAlignment TOP = new VerticalAlignment(-1);
    static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0);
}

/** Where a child sits across a column: bias -1 at the start, 0 in the middle. */
final class HorizontalAlignment {
    final float bias;

    HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}

/** Where a child sits up and down in a row: bias -1 at the top, 0 in the middle. */
final class VerticalAlignment {
    final float bias;

    VerticalAlignment(float bias) {
        this.bias = bias;
    }
}

final class Arrangements {
    static final HorizontalArrangement START = new HorizontalArrangement(0);
    static final HorizontalArrangement SPACE_BETWEEN = new HorizontalArrangement(1);
    static final HorizontalArrangement CENTER = new HorizontalArrangement(2);
}

/** How a row spreads its children: 0 from the start, 1 with the free room between them, 2 centred. */
final class HorizontalArrangement implements Marker {
    final int kind;

    HorizontalArrangement(int kind) {
        this.kind = kind;
    }
}

/** Children a fixed spacing apart, from the start. */
final class SpacedArrangement implements Marker {
    final float spacing;

    SpacedArrangement(float spacing, SpacedAlignment alignment) {
        this.spacing = spacing;
    }
}

/** The alignment of a spaced arrangement's children; the stand-in keeps them at the start. */
final class SpacedAlignment {
    SpacedAlignment(int bias, byte flags) {
    }
}

/** The scope of a column's content. */
final class ColumnScope {
    static final ColumnScope INSTANCE = new ColumnScope();
}

/** The scope of a row's content. */
final class RowScopeImpl {
    static final RowScopeImpl INSTANCE = new RowScopeImpl();

    /** modifier with an equal share of the row's free width. */
    Modifier weighted(Modifier modifier) {
        return modifier.then(new WeightModifier(1.0f, true));
    }
}
